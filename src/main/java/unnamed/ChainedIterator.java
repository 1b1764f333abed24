/*
 * Iterates two iterators back to back, draining the first before touching the second; in mode 0
 * each element is wrapped as a StringToken built from an Integer or a String.
 */
package unnamed;

import java.util.Iterator;

public final class ChainedIterator implements Iterator {

    // 0: yields StringToken items (integers first, then strings); 1: plain concatenation
    public final int mode;
    public final Iterator firstIterator;
    public final Iterator secondIterator;

    public ChainedIterator(TokenSource source, Iterator firstIterator, Iterator secondIterator) {
        this.mode = 0;
        this.firstIterator = firstIterator;
        this.secondIterator = secondIterator;
    }

    public ChainedIterator(Iterator firstIterator, Iterator secondIterator) {
        this.mode = 1;
        this.firstIterator = firstIterator;
        this.secondIterator = secondIterator;
    }

    @Override
    public final boolean hasNext() {
        switch (mode) {
            case 0:
                // Short-circuits, so the second iterator is asked only after the first is
                // exhausted.
                return firstIterator.hasNext() ? true : secondIterator.hasNext();
            default:
                return firstIterator.hasNext() || secondIterator.hasNext();
        }
    }

    @Override
    public final Object next() {
        switch (mode) {
            case 0: {
                StringToken token;
                if (firstIterator.hasNext()) {
                    // A non-Integer first element or non-String second element throws
                    // ClassCastException; [1, 2] then ["a"] yields tokens "1", "2", "a".
                    token = new StringToken(((Integer) firstIterator.next()).toString());
                } else if (secondIterator.hasNext()) {
                    token = new StringToken((String) secondIterator.next());
                } else {
                    // The empty case goes to CallbackFactory.noSuchElement(); null is returned
                    // only if that call returns.
                    CallbackFactory.noSuchElement();
                    token = null;
                }
                return token;
            }
            default:
                return firstIterator.hasNext()
                        ? firstIterator.next()
                        : secondIterator.next();
        }
    }
}
