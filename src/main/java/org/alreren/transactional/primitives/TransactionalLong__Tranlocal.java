/*
 * Holds a transaction-local long for a TransactionalLong. openForWrite copies it into a new
 * instance whose origin points back at it, and isDirty compares the copy's value with that origin.
 */
package org.alreren.transactional.primitives;

import org.alreren.stms.alpha.AlphaTranlocal;
import org.alreren.stms.alpha.AlphaTranlocalSnapshot;

public class TransactionalLong__Tranlocal extends AlphaTranlocal {

    public long value;

    public TransactionalLong__Tranlocal(TransactionalLong__Tranlocal that) {
        this.___transactionalObject = that.___transactionalObject;
        this.___origin = that;
        this.value = that.value;
    }

    @Override
    public boolean isDirty() {
        // A non-zero write version reports clean without comparing values.
        if (___writeVersion != 0) {
            return false;
        }

        // With no origin to compare against, the tranlocal counts as dirty.
        if (___origin == null) {
            return true;
        }

        if (((TransactionalLong__Tranlocal) ___origin).value != value) {
            return true;
        }

        return false;
    }

    @Override
    public AlphaTranlocalSnapshot takeSnapshot() {
        return new TransactionalLong__TranlocalSnapshot(this);
    }

    /**
     * Leaves the origin null and the value 0, so isDirty reports true.
     */
    public TransactionalLong__Tranlocal(TransactionalLong tl) {
        this.___transactionalObject = tl;
    }

    @Override
    public AlphaTranlocal openForWrite() {
        return new TransactionalLong__Tranlocal(this);
    }
}
