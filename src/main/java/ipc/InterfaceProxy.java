package ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Основа для клиентской части интерфейса, реализация которого размещена в другом процессе.
 * Хранит ссылку на удалённый {@link IBinder} и дескриптор интерфейса,
 * которым помечается каждая передаваемая посылка.
 *
 * @see InterfaceStub
 */
public class InterfaceProxy implements IInterface {

    private final String descriptor;
    private final IBinder remote;

    /**
     * @param remote удалённый интерфейс
     * @param descriptor уникальный идентификатор для {@code transact(...) }
     */
    protected InterfaceProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    /**
     * Возвращает {@link Parcel} c заполненным дескриптором.
     * Подготовка данных перед передачей.
     */
    protected final Parcel obtain() {
        var data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /**
     * Отправляет данные удалённому процессу и прочитывает возвращаемый результат,
     * выбрасывая исключения со стороны удалённого процесса.
     *
     * @param command код транзакции.
     * @param data {@code Parcel} - набор данных для передачи.
     */
    protected final void runMethod(int command, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            // Flags 0 make the call synchronous. readException rethrows an exception reported by
            // the remote side.
            remote.transact(command, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    /**
     * Отправляет удалённому процессу данные, не дожидаясь какого-либо результата.
     */
    protected final void runTask(int command, Parcel data) {
        try {
            // код транзакции всегда 1, аргумент command не используется
            remote.transact(command, data, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
            throw sneakyThrow(e);
        } finally {
            data.recycle();
        }
    }

    /**
     * Пробрасывает проверяемое исключение, не объявляя его в сигнатуре.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
