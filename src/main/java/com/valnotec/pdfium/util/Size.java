/*
 * Immutable width-and-height pair compared by value: two sizes are equal when both fields match.
 * The hash rotates the width by 16 bits before mixing in the height.
 */
package com.valnotec.pdfium.util;

public final class Size {
    public final int width;
    public final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object o) {
        boolean result = false;
        if (o == null) {
            return false;
        }
        if (this == o) {
            return true;
        }
        if (o instanceof Size) {
            Size size = (Size) o;
            if (this.width == size.width && this.height == size.height) {
                result = true;
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        int width = this.width;
        // The rotation keeps swapped sizes apart. For 1x2 the hash is 65536 ^ 2 = 65538, and for
        // 2x1 it is 131072 ^ 1 = 131073.
        return (width >>> 16 | width << 16) ^ this.height;
    }

    @Override
    public final String toString() {
        return this.width + "x" + this.height;
    }
}
