/*
 * Captures a short tranlocal's value when built, so that restore can later write that value back
 * into the same tranlocal and undo any changes made since.
 */
package org.alreren.transactional.primitives;

import org.alreren.stms.alpha.AlphaTranlocal;
import org.alreren.stms.alpha.AlphaTranlocalSnapshot;

public final class TransactionalShort__TranlocalSnapshot extends AlphaTranlocalSnapshot {
    private final TransactionalShort__Tranlocal ___tranlocal;

    private final short value;

    public TransactionalShort__TranlocalSnapshot(TransactionalShort__Tranlocal tranlocal) {
        this.___tranlocal = tranlocal;
        this.value = tranlocal.value;
    }

    @Override
    public void restore() {
        // Only the value field is rolled back. No other state of the tranlocal is touched.
        ___tranlocal.value = value;
    }

    @Override
    public AlphaTranlocal getTranlocal() {
        return ___tranlocal;
    }
}
