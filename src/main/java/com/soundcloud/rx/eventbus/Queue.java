package com.soundcloud.rx.eventbus;

/**
 * Names a stream of events of one type on the EventBus. Queues are told apart by identity.
 */
public final class Queue<T> {

    private final Class<T> eventType;

    private Queue(Class<T> eventType) {
        this.eventType = eventType;
    }

    public static <T> Builder<T> of(Class<T> eventType) {
        return new Builder<>(eventType);
    }

    @Override
    public String toString() {
        return "Queue{" + eventType.getSimpleName() + "}";
    }

    public static final class Builder<T> {
        private final Class<T> eventType;

        private Builder(Class<T> eventType) {
            this.eventType = eventType;
        }

        public Queue<T> get() {
            return new Queue<>(eventType);
        }
    }
}
