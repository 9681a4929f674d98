/*
 * Walks a TransactionalLong tranlocal through copy-for-write and snapshot-restore, printing
 * whether each tranlocal counts as dirty and which values survive.
 */
import org.alreren.stms.alpha.AlphaTranlocalSnapshot;
import org.alreren.transactional.primitives.TransactionalLong;
import org.alreren.transactional.primitives.TransactionalLong__Tranlocal;

/**
 * Runs both jobs on a transactional long: copy for writing with change detection, then
 * snapshot and restore.
 */
public class Example {
    public static void main(String[] args) {
        TransactionalLong__Tranlocal first = new TransactionalLong__Tranlocal(new TransactionalLong());
        first.value = 10;
        // A tranlocal with no origin stands for a new object, so it is expected to print dirty.
        System.out.println("new object's tranlocal dirty: " + first.isDirty());

        // The copy starts with first's value and points back to it, so it stays clean until its
        // value changes.
        TransactionalLong__Tranlocal copy = (TransactionalLong__Tranlocal) first.openForWrite();
        System.out.println("copy value " + copy.value + ", dirty: " + copy.isDirty());
        copy.value = 11;
        System.out.println("copy set to 11, dirty: " + copy.isDirty() + ", origin still " + first.value);

        AlphaTranlocalSnapshot snapshot = copy.takeSnapshot();
        copy.value = 99;
        // Restore puts back 11, the value the copy held when the snapshot was taken.
        snapshot.restore();
        System.out.println("set to 99 then restored: " + copy.value);
    }
}
