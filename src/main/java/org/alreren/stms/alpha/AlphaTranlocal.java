package org.alreren.stms.alpha;

/**
 * A transaction's private copy of one transactional object's value.
 */
public abstract class AlphaTranlocal {

    /** The transactional object this tranlocal belongs to. */
    public Object ___transactionalObject;

    /** The tranlocal this one was copied from; null for a new object. */
    public AlphaTranlocal ___origin;

    /** 0 until committed; the STM that commits sets it. */
    public long ___writeVersion;

    /**
     * True when this tranlocal holds a change; a nonzero write version means it never is.
     */
    public abstract boolean isDirty();

    public abstract AlphaTranlocalSnapshot takeSnapshot();

    /**
     * Gives a new tranlocal with this one as origin, leaving this one unchanged.
     */
    public abstract AlphaTranlocal openForWrite();
}
