/*
 * Checks the long, short and int tranlocals: each of the three copy tests builds a first tranlocal
 * with no origin, opens a copy for write, and checks that the copy shares the transactional
 * object, points back to first, starts clean, turns dirty on change without touching first, and
 * stops being dirty once given a write version; the last test checks that snapshots restore the
 * value taken.
 */
package org.alreren.transactional.primitives;

import static org.junit.jupiter.api.Assertions.*;

import org.alreren.stms.alpha.AlphaTranlocalSnapshot;
import org.junit.jupiter.api.Test;

class TranlocalTest {

    @Test
    void longCopyForWriteIsDirtyOnlyOnceChanged() {
        TransactionalLong object = new TransactionalLong();
        TransactionalLong__Tranlocal first = new TransactionalLong__Tranlocal(object);
        first.value = 5;
        // With no origin, a new object's tranlocal is dirty even before any copy.
        assertTrue(first.isDirty());

        TransactionalLong__Tranlocal copy = (TransactionalLong__Tranlocal) first.openForWrite();
        assertSame(object, copy.___transactionalObject);
        assertSame(first, copy.___origin);
        assertEquals(5, copy.value);
        // The copy's 5 equals the origin's 5, so there is nothing to write.
        assertFalse(copy.isDirty());

        copy.value = 6;
        assertTrue(copy.isDirty());
        // The copy owns its value; changing it leaves the origin at 5.
        assertEquals(5, first.value);

        // Setting a write version marks the copy committed, which overrides the 6 versus 5
        // difference.
        copy.___writeVersion = 1;
        assertFalse(copy.isDirty());
    }

    @Test
    void shortCopyForWriteIsDirtyOnlyOnceChanged() {
        TransactionalShort object = new TransactionalShort();
        TransactionalShort__Tranlocal first = new TransactionalShort__Tranlocal(object);
        first.value = 5;
        assertTrue(first.isDirty());

        TransactionalShort__Tranlocal copy = (TransactionalShort__Tranlocal) first.openForWrite();
        assertSame(object, copy.___transactionalObject);
        assertSame(first, copy.___origin);
        assertEquals(5, copy.value);
        assertFalse(copy.isDirty());

        copy.value = 6;
        assertTrue(copy.isDirty());
        assertEquals(5, first.value);

        copy.___writeVersion = 1;
        assertFalse(copy.isDirty());
    }

    @Test
    void intCopyForWriteIsDirtyOnlyOnceChanged() {
        TransactionalInteger object = new TransactionalInteger();
        TransactionalInteger__Tranlocal first = new TransactionalInteger__Tranlocal(object);
        first.value = 5;
        assertTrue(first.isDirty());

        // The cast holds because openForWrite builds a TransactionalInteger__Tranlocal from this.
        TransactionalInteger__Tranlocal copy = (TransactionalInteger__Tranlocal) first.openForWrite();
        assertSame(object, copy.___transactionalObject);
        assertSame(first, copy.___origin);
        assertEquals(5, copy.value);
        assertFalse(copy.isDirty());

        copy.value = 6;
        assertTrue(copy.isDirty());
        assertEquals(5, first.value);

        copy.___writeVersion = 1;
        assertFalse(copy.isDirty());
    }

    @Test
    void restoreBringsBackTheValueTaken() {
        TransactionalLong__Tranlocal longs = new TransactionalLong__Tranlocal(new TransactionalLong());
        TransactionalShort__Tranlocal shorts = new TransactionalShort__Tranlocal(new TransactionalShort());
        TransactionalInteger__Tranlocal ints = new TransactionalInteger__Tranlocal(new TransactionalInteger());
        longs.value = 7;
        shorts.value = 7;
        ints.value = 7;
        // Each snapshot holds 7; the later writes of 8 are undone by restore.
        AlphaTranlocalSnapshot longSnapshot = longs.takeSnapshot();
        AlphaTranlocalSnapshot shortSnapshot = shorts.takeSnapshot();
        AlphaTranlocalSnapshot intSnapshot = ints.takeSnapshot();
        longs.value = 8;
        shorts.value = 8;
        ints.value = 8;

        longSnapshot.restore();
        shortSnapshot.restore();
        intSnapshot.restore();
        assertEquals(7, longs.value);
        assertEquals(7, shorts.value);
        assertEquals(7, ints.value);
        // Each snapshot stays tied to the tranlocal it was taken from.
        assertSame(longs, longSnapshot.getTranlocal());
        assertSame(shorts, shortSnapshot.getTranlocal());
        assertSame(ints, intSnapshot.getTranlocal());
    }
}
