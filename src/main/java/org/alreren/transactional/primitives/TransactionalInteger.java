package org.alreren.transactional.primitives;

/**
 * A transactional integer; its value lives in its tranlocals.
 */
public class TransactionalInteger {
}
