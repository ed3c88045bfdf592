package ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Основа для реализации интерфейса, который может быть размещен в различных процессах.
 * Является серверной частью интерфейса, т.е. предоставляет клиентам доступ к определенной
 * реализации, работающей на текущем процессе.
 *
 * @see InterfaceProxy
 */
public class InterfaceStub extends Binder implements IInterface {

    /**
     * @param descriptor уникальный идентификатор, используемый методом {@code transact(...)}
     */
    protected InterfaceStub(String descriptor) {
        // attachInterface lets queryLocalInterface return this object to callers in the same
        // process.
        this.attachInterface(this, descriptor);
    }


    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int command, Parcel data, Parcel reply, int flags) throws RemoteException {
        // коды выше LAST_CALL_TRANSACTION обрабатывает сам Binder
        if (command > 0xffffff) {
            if (super.onTransact(command, data, reply, flags))
                return true;
        } else {
            // Throws SecurityException when the caller's token differs from this descriptor.
            data.enforceInterface(getInterfaceDescriptor());
        }

        return handleTransaction(command, data, reply, flags);
    }

    /**
     * Обрабатывает коммуникационное взаимодействие с удалённым процессом.
     *
     * @param command идентификатор для локальной обработки.
     * @param data данные из удалённого процесса.
     * @param reply заполняемое сообщение для передачи обратно.
     * @param flags установки для транзакции.
     *
     * @return `true` если взаимодействие обработано.
     */
    protected boolean handleTransaction(int command, Parcel data, Parcel reply, int flags) {
        // The default throws NullPointerException, so subclasses must override this.
        throw null;
    }

}
