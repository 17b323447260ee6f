/*
 * Represents the fixed version 1.8.22 as one packed integer used for comparison, equality and
 * hashing.
 */
package core;

import kotlin.ranges.IntRange;
import kotlin.jvm.internal.Intrinsics;

public final class Version implements Comparable
{
	public static final Version CURRENT;

	static
	{
		CURRENT = new Version();
	}

	public final int versionCode;

	public Version()
	{
		if (!new IntRange(0, 255).contains(1) || !new IntRange(0, 255).contains(8) || !new IntRange(0, 255).contains(22))
			throw new IllegalArgumentException(("Version components are out of range: " + 1 + '.' + 8 + '.' + 22).toString());
		// Packs major, minor and patch into 8 bits each: 65536 + 2048 + 22 = 67606. Every part is
		// at most 255, so the code stays below 2^24 and the subtraction in compareTo cannot
		// overflow.
		versionCode = (1 << 16) + (8 << 8) + 22;
	}

	@Override
	public final int compareTo(final Object obj)
	{
		final Version other = (Version)obj;
		Intrinsics.checkNotNullParameter(other, "other");
		return versionCode - other.versionCode;
	}

	@Override
	public final boolean equals(final Object obj)
	{
		if (this == obj)
			return true;
		final Version other = obj instanceof Version ? (Version) obj : null;
		if (other == null)
			return false;
		return versionCode == other.versionCode;
	}

	@Override
	public final int hashCode()
	{
		return versionCode;
	}

	@Override
	public final String toString()
	{
		return "1.8.22";
	}
}
