/*
 * Keeps one transaction's int value for a TransactionalInteger; openForWrite copies it into a new
 * tranlocal linked back by origin, and isDirty compares copy with origin to tell whether the value
 * changed.
 */
package org.alreren.transactional.primitives;

import org.alreren.stms.alpha.AlphaTranlocal;
import org.alreren.stms.alpha.AlphaTranlocalSnapshot;

public class TransactionalInteger__Tranlocal extends AlphaTranlocal {

    public int value;

    public TransactionalInteger__Tranlocal(TransactionalInteger__Tranlocal that) {
        this.___transactionalObject = that.___transactionalObject;
        this.___origin = that;
        this.value = that.value;
    }

    @Override
    public boolean isDirty() {
        // A committed tranlocal, one with a write version, never counts as dirty.
        if (___writeVersion != 0) {
            return false;
        }

        if (___origin == null) {
            return true;
        }

        // Origin 5, copy 6 gives dirty; both 5 gives clean.
        if (((TransactionalInteger__Tranlocal) ___origin).value != value) {
            return true;
        }

        return false;
    }

    @Override
    public AlphaTranlocalSnapshot takeSnapshot() {
        return new TransactionalInteger__TranlocalSnapshot(this);
    }

    public TransactionalInteger__Tranlocal(TransactionalInteger ti) {
        this.___transactionalObject = ti;
    }

    @Override
    public AlphaTranlocal openForWrite() {
        return new TransactionalInteger__Tranlocal(this);
    }
}
