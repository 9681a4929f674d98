package org.alreren.transactional.primitives;

/**
 * A transactional long; its value lives in its tranlocals.
 */
public class TransactionalLong {
}
