/*
 * Output stream that keeps no data and only adds up the number of bytes written to it.
 */
package unnamed;

import java.io.OutputStream;

public final class CountingOutputStream extends OutputStream {
    public long count;

    @Override // java.io.OutputStream
    public final void write(byte[] bArr, int i, int i2) {
        int length = bArr.length;
        int i3;
        // The i3 < 0 test catches int overflow of i + i2. For example, i = 10 with i2 =
        // Integer.MAX_VALUE wraps to a negative value and is rejected.
        if (i < 0 || i > length || i2 < 0 || (i3 = i + i2) > length || i3 < 0) {
            throw new IndexOutOfBoundsException();
        }
        this.count += i2;
    }

    @Override // java.io.OutputStream
    public final void write(int i) {
        this.count++;
    }

    @Override // java.io.OutputStream
    public final void write(byte[] bArr) {
        // Counts the whole array without any bounds check; a null array throws a
        // NullPointerException.
        this.count += bArr.length;
    }
}
