/*
 * Tests two operators that bridge rx Single and Observable. singleError builds a Single from an
 * Observable through SingleElementOnSubscribe and returns the error it reports, or null if none.
 * It reads the result right after subscribing, so it relies on these sources delivering
 * synchronously.
 */
package reactive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.NoSuchElementException;

import org.junit.Test;

import reactive.operators.SingleElementOnSubscribe;
import reactive.operators.ToObservableOperator;
import rx.Observable;
import rx.Single;
import rx.observers.TestSubscriber;

public class ReactiveOperatorsTest {

    private static Throwable singleError(Observable<Integer> source) {
        Throwable[] error = new Throwable[1];
        Single.create(new SingleElementOnSubscribe<Integer>(source::unsafeSubscribe))
                .subscribe(v -> error[0] = null, e -> error[0] = e);
        return error[0];
    }

    @Test
    public void singleTakesTheOnlyItemAndRejectsNoneOrMore() {
        int[] value = new int[1];
        Single.create(new SingleElementOnSubscribe<Integer>(Observable.just(7)::unsafeSubscribe))
                .subscribe(v -> value[0] = v);
        assertEquals(7, value[0]);
        assertTrue(singleError(Observable.empty()) instanceof NoSuchElementException);
        // An empty source fails with NoSuchElementException, and a source with two items fails
        // with IndexOutOfBoundsException.
        assertTrue(singleError(Observable.just(1, 2)) instanceof IndexOutOfBoundsException);
    }

    @Test
    public void singleBecomesAnObservableOfOneItem() {
        TestSubscriber<String> subscriber = new TestSubscriber<>();
        // The lambda acts as the Single and calls onSuccess once. The operator must turn that into
        // one value followed by completion.
        Observable.create(new ToObservableOperator<String>(s -> s.onSuccess("x"))).subscribe(subscriber);
        subscriber.assertValue("x");
        subscriber.assertCompleted();
    }
}
