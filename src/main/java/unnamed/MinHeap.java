/*
 * Array-backed binary min-heap of ScheduledTask ordered by compareTo, in which each task records
 * its own slot in heapIndex so it can be removed from the middle. insert appends and sifts up.
 * removeAt moves the last task into the hole and sifts it up or down. swap keeps heapIndex in step
 * with the array. The size lives in a volatile field reached through an atomic updater, but each
 * step reads and then sets it separately, so mutations assume one caller at a time.
 */
package unnamed;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class MinHeap {
    /**
     * The name string must match the declared field, or newUpdater throws when the class
     * initialises.
     */
    public static final AtomicIntegerFieldUpdater SIZE_UPDATER = AtomicIntegerFieldUpdater.newUpdater(MinHeap.class, "_size$volatile");
    /**
     * Slots from 0 to size-1 hold the heap and the rest are null; the array is null until the
     * first insert creates 4 slots.
     */
    public ScheduledTask[] elements;
    private volatile int _size$volatile;

    public final void insert(ScheduledTask scheduledTask) {
        // The cast means only a TimestampRecord can call insert; on a plain MinHeap it throws.
        scheduledTask.setHeap((TimestampRecord) this);
        ScheduledTask[] scheduledTaskArr = this.elements;
        AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = SIZE_UPDATER;
        if (scheduledTaskArr == null) {
            scheduledTaskArr = new ScheduledTask[4];
            this.elements = scheduledTaskArr;
        } else {
            // Grows by doubling when full; for example, 4 tasks in a 4-slot array become an 8-slot
            // copy before the fifth is stored.
            if (atomicIntegerFieldUpdater.get(this) >= scheduledTaskArr.length) {
                scheduledTaskArr = Arrays.copyOf(scheduledTaskArr, atomicIntegerFieldUpdater.get(this) * 2);
                this.elements = scheduledTaskArr;
            }
        }
        int iGet = atomicIntegerFieldUpdater.get(this);
        atomicIntegerFieldUpdater.set(this, iGet + 1);
        scheduledTaskArr[iGet] = scheduledTask;
        // heapIndex is set to the slot here and rewritten by every swap, so it always names the
        // task's current position.
        scheduledTask.heapIndex = iGet;
        siftUp(iGet);
    }

    public final ScheduledTask removeAt(int i) {
        ScheduledTask[] scheduledTaskArr = this.elements;
        scheduledTaskArr.getClass();
        AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = SIZE_UPDATER;
        // Size shrinks first, so the old last index now equals size; the task that ends at that
        // index is the one removed.
        atomicIntegerFieldUpdater.set(this, atomicIntegerFieldUpdater.get(this) - 1);
        restore: {
            // If i was the last slot nothing moves; otherwise the last task is swapped into i,
            // which leaves the target task at index size.
            if (i < atomicIntegerFieldUpdater.get(this)) {
                swap(i, atomicIntegerFieldUpdater.get(this));
                // The parent of slot i is (i-1)/2; for example, slots 5 and 6 both have parent 2.
                int parent = (i - 1) / 2;
                if (i > 0) {
                    ScheduledTask current = scheduledTaskArr[i];
                    current.getClass();
                    ScheduledTask parentTask = scheduledTaskArr[parent];
                    parentTask.getClass();
                    // A moved task smaller than its parent can only need to rise, so the downward
                    // pass is skipped.
                    if (current.compareTo(parentTask) < 0) {
                        swap(i, parent);
                        siftUp(parent);
                        break restore;
                    }
                }
                // Sift the moved element down towards the smaller child
                while (true) {
                    // The children of i are 2i+1 and 2i+2; for example, i=2 gives 5 and 6. If the
                    // left child is past the end, i is a leaf and the sift stops.
                    int child = i * 2;
                    int left = child + 1;
                    if (left >= atomicIntegerFieldUpdater.get(this)) {
                        break;
                    }
                    ScheduledTask[] scheduledTaskArr2 = this.elements;
                    scheduledTaskArr2.getClass();
                    child += 2;
                    if (child < atomicIntegerFieldUpdater.get(this)) {
                        ScheduledTask right = scheduledTaskArr2[child];
                        right.getClass();
                        ScheduledTask leftTask = scheduledTaskArr2[left];
                        leftTask.getClass();
                        // Ties go to the left child; the right child is chosen only when it is
                        // strictly smaller.
                        if (right.compareTo(leftTask) >= 0) {
                            child = left;
                        }
                    } else {
                        child = left;
                    }
                    ScheduledTask current = scheduledTaskArr2[i];
                    current.getClass();
                    ScheduledTask smaller = scheduledTaskArr2[child];
                    smaller.getClass();
                    // Stops once the task is no larger than its smaller child, so equal keys stay
                    // where they are.
                    if (current.compareTo(smaller) <= 0) {
                        break;
                    }
                    swap(i, child);
                    i = child;
                }
            }
        }
        // The task originally at i now sits at index size, whether it was swapped there or was
        // already last. It is detached here: heap cleared, heapIndex -1, slot nulled.
        ScheduledTask removed = scheduledTaskArr[atomicIntegerFieldUpdater.get(this)];
        removed.getClass();
        removed.setHeap(null);
        removed.heapIndex = -1;
        scheduledTaskArr[atomicIntegerFieldUpdater.get(this)] = null;
        return removed;
    }

    /**
     * Moves slot i up while its parent compares strictly greater; a task equal to its parent stays
     * below it.
     */
    public final void siftUp(int i) {
        while (i > 0) {
            ScheduledTask[] scheduledTaskArr = this.elements;
            scheduledTaskArr.getClass();
            int i2 = (i - 1) / 2;
            ScheduledTask scheduledTask = scheduledTaskArr[i2];
            scheduledTask.getClass();
            ScheduledTask scheduledTask2 = scheduledTaskArr[i];
            scheduledTask2.getClass();
            if (scheduledTask.compareTo(scheduledTask2) > 0) {
                swap(i, i2);
                i = i2;
            } else {
                return;
            }
        }
    }

    /**
     * Swaps two slots and rewrites both heapIndex values; both slots must be non-null, which
     * getClass on each enforces.
     */
    public final void swap(int i, int i2) {
        ScheduledTask[] scheduledTaskArr = this.elements;
        scheduledTaskArr.getClass();
        ScheduledTask scheduledTask = scheduledTaskArr[i2];
        scheduledTask.getClass();
        ScheduledTask scheduledTask2 = scheduledTaskArr[i];
        scheduledTask2.getClass();
        scheduledTaskArr[i] = scheduledTask;
        scheduledTaskArr[i2] = scheduledTask2;
        scheduledTask.heapIndex = i;
        scheduledTask2.heapIndex = i2;
    }
}
