/*
 * Holds two values of any type, either of which may be null, with value equality over both.
 */
package core;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageOption implements Serializable
{
	public final Object first;
	public final Object second;

	public LanguageOption(Object first, Object second)
	{
		super();
		this.first = first;
		this.second = second;
	}

	@Override
	public boolean equals(Object other)
	{
		if (this == other)
		{
			return true;
		}
		else if (!(other instanceof LanguageOption))
		{
			return false;
		}
		else
		{
			LanguageOption option = (LanguageOption)other;
			if (!Intrinsics.areEqual(this.first, option.first))
			{
				return false;
			}
			else
			{
				return Intrinsics.areEqual(this.second, option.second);
			}
		}
	}

	@Override
	public int hashCode()
	{
		// The result is 31 times the first hash plus the second, with nulls counting as 0; a first
		// hash of 2 and a second of 3 give 65, and swapping them gives 95, so order matters.
		Object component = this.first;
		int secondHash = 0;
		int firstHash;
		if (component == null)
		{
			firstHash = 0;
		}
		else
		{
			firstHash = component.hashCode();
		}

		component = this.second;
		if (component != null)
		{
			secondHash = component.hashCode();
		}

		return firstHash * 31 + secondHash;
	}

	@Override
	public String toString()
	{
		// Prints as (first, second), for example (a, b).
		return "(" + this.first + ", " + this.second + ')';
	}
}
