package reactive.operators;

import b7.d_2;
import b7.h_2;
import b7.i_2;
import b7.j_2;

import java.util.NoSuchElementException;

/**
 * Emits the only item from an upstream Observable.
 *
 * @param <T> the value type
 */
public final class SingleElementOnSubscribe<T> implements h_2.a_2<T> {

    /**
     * The upstream is typed d_2.a_2 and is subscribed once per call to a().
     */
    final d_2.a_2<T> source;

    public SingleElementOnSubscribe(d_2.a_2<T> source) {
        this.source = source;
    }

    /**
     * Hands parent to the observer before subscribing upstream, so the observer already holds it
     * when the first signal arrives.
     */
    @Override
    public void a(i_2<? super T> observer) {
        ElementSubscriber<T> parent = new ElementSubscriber<T>(observer);
        observer.a(parent);
        source.a(parent);
    }

    /**
     * state is 0 before any item, 1 while holding exactly one item, and 2 once a terminal signal
     * has gone downstream.
     */
    static final class ElementSubscriber<T> extends j_2<T> {

        final i_2<? super T> downstream;

        T value;

        int state;

        ElementSubscriber(i_2<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void b(T value) {
            int s = state;
            if (s == 0) {
                state = 1;
                this.value = value;
            } else if (s == 1) {
                state = 2;
                downstream.b(new IndexOutOfBoundsException("The upstream produced more than one value"));
            }
        }

        /**
         * Completion with no item yields NoSuchElementException; with one item, that item goes to
         * downstream.c.
         */
        @Override
        public void c() {
            int s = state;
            if (s == 0) {
                downstream.b(new NoSuchElementException());
            } else
            if (s == 1) {
                state = 2;
                T v = this.value;
                // The field is cleared before emitting, so the value is not kept after completion.
                this.value = null;
                downstream.c(v);
            }
        }

        @Override
        public void onError(Throwable e) {
            // Once state is 2, errors go to n7.c_2.j and never reach downstream.
            if (state == 2) {
                n7.c_2.j(e);
                return;
            }
            value = null;
            downstream.b(e);
        }
    }
}
