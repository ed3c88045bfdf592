/* Stand-in for Realm's RealmQuery: filters the in-memory store by the models' Java fields. */
package io.realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

public class RealmQuery<E extends RealmObject> {
    private final Class<E> clazz;
    private final List<Predicate<Object>> conditions = new ArrayList<>();
    private Comparator<Object> order;
    private boolean negateNext;

    RealmQuery(Class<E> clazz) {
        this.clazz = clazz;
    }

    private RealmQuery<E> add(String field, Predicate<Object> test) {
        Predicate<Object> condition = o -> test.test(Realm.read(o, Realm.field(clazz, field)));
        conditions.add(negateNext ? condition.negate() : condition);
        negateNext = false;
        return this;
    }

    public RealmQuery<E> equalTo(String field, String value) {
        // A value whose type differs from the field's just fails to match here, where Realm
        // rejects such a query with an exception.
        return add(field, v -> Objects.equals(v, value));
    }

    public RealmQuery<E> equalTo(String field, Boolean value) {
        return add(field, v -> Objects.equals(v, value));
    }

    public RealmQuery<E> equalTo(String field, Integer value) {
        return add(field, v -> Objects.equals(v, value));
    }

    public RealmQuery<E> notEqualTo(String field, Integer value) {
        return add(field, v -> !Objects.equals(v, value));
    }

    public RealmQuery<E> greaterThan(String field, int value) {
        return add(field, v -> ((Number) v).intValue() > value);
    }

    public RealmQuery<E> lessThan(String field, int value) {
        return add(field, v -> ((Number) v).intValue() < value);
    }

    public RealmQuery<E> in(String field, String[] values) {
        List<String> list = Arrays.asList(values);
        return add(field, list::contains);
    }

    public RealmQuery<E> not() {
        negateNext = true;
        return this;
    }

    public RealmQuery<E> sort(String field) {
        return sort(field, Sort.ASCENDING);
    }

    /**
     * The Sort argument is ignored and the order is always ascending, while Realm sorts in the
     * direction given.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public RealmQuery<E> sort(String field, Sort sort) {
        order = Comparator.comparing(o -> (Comparable) Realm.read(o, Realm.field(clazz, field)),
                Comparator.nullsFirst(Comparator.naturalOrder()));
        return this;
    }

    public long count() {
        return findAll().size();
    }

    public E findFirst() {
        RealmResults<E> all = findAll();
        return all.isEmpty() ? null : all.get(0);
    }

    @SuppressWarnings("unchecked")
    public RealmResults<E> findAll() {
        // Returns a one-time copy of the matches, whereas Realm's results update live as the
        // stored data changes.
        RealmResults<E> results = new RealmResults<>();
        synchronized (Realm.STORE) {
            for (RealmObject o : Realm.table(clazz)) {
                if (conditions.stream().allMatch(c -> c.test(o))) {
                    results.add((E) o);
                }
            }
        }
        if (order != null) {
            results.sort(order);
        }
        return results;
    }
}
