package org.alreren.stms.alpha;

/**
 * The value of one tranlocal at some moment, to be put back by restore.
 */
public abstract class AlphaTranlocalSnapshot {

    public abstract void restore();

    /**
     * The tranlocal that restore writes back into.
     */
    public abstract AlphaTranlocal getTranlocal();
}
