package org.alreren.transactional.primitives;

/**
 * A transactional short; its value lives in its tranlocals.
 */
public class TransactionalShort {
}
