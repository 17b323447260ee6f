package app.fragment;

import P3.h_2;

import androidx.fragment.app.Fragment;

/**
 * Unchecked exception that carries the fragment it concerns; the fragment must not be null.
 */
public final class FragmentException extends RuntimeException {
    public final Fragment fragment;

    public FragmentException(Fragment fragment, String description) {
        super(description);
        h_2.e(fragment, "fragment");
        this.fragment = fragment;
    }
}
