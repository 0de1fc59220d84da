/*
 * Wraps one Object delegate whose type is fixed by the constructor used: a bounded queue of
 * recycled PoolKey objects, a HashSet, an ORMLite Dao for an entity class, or a sun.misc.Unsafe.
 * Each group of methods casts delegate to the type it expects. Only the methods matching the
 * constructor may be called; the others throw ClassCastException. The Dao methods catch
 * exceptions, log them and return 0, while the Unsafe methods pass straight through to raw field
 * and array access by object and offset.
 */
package cache;

import com.j256.ormlite.dao.Dao;
import com.garmedor.translator.AppApplication;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.Queue;

import app.bookmark.db.DatabaseHelper;
import text.CharTable;
import util.Logger;

import sun.misc.Unsafe;

public abstract class StorageAccessor {

    /**
     * Depending on the constructor: a queue of pool keys, a set, a Dao or an Unsafe instance.
     */
    public Object delegate;

    public StorageAccessor(int mode) {
        // Any mode other than 2 builds the PoolKey queue, presized to 20 to match the cap in
        // recycle; mode 2 builds an empty HashSet.
        if (mode != 2) {
            // Reading the field makes sure CharTable is initialized.
            char[] chars = CharTable.CHARS;
            this.delegate = new ArrayDeque<PoolKey>(20);
            return;
        }
        this.delegate = new HashSet<>();
    }

    public StorageAccessor(Class<?> cls) {
        // delegate is null when the Dao lookup failed, and the Dao methods below then return 0.
        delegate = getDao(cls);
    }

    public StorageAccessor(Unsafe unsafe) {
        this.delegate = unsafe;
    }

    /**
     * Valid only for an accessor built with an Unsafe; together with getArrayIndexScale it gives
     * an element's offset as base + index * scale.
     */
    public int getArrayBaseOffset(Class<?> cls) {
        return ((Unsafe) this.delegate).arrayBaseOffset(cls);
    }

    private Object getDao(Class<?> cls) {
        Object dao = null;
        try {
            // Creates the shared DatabaseHelper.instance once, checking again under the class lock
            // so two threads do not both build it.
            if(DatabaseHelper.instance == null) {
                synchronized (DatabaseHelper.class) {
                    if(DatabaseHelper.instance == null) {
                        DatabaseHelper.instance = new DatabaseHelper(AppApplication.getContext(), "translsator", null, 8);
                    }
                }
            }

            dao = DatabaseHelper.instance.getDao(cls);
        } catch (Exception e) {
            // A failure in construction or in getDao is logged and the method returns null.
            Logger.error(e);
        }
        return dao;
    }

    public int getArrayIndexScale(Class<?> cls) {
        return ((Unsafe) this.delegate).arrayIndexScale(cls);
    }

    public int getInt2(Object obj, long offset) {
        return ((Unsafe) this.delegate).getInt(obj, offset);
    }

    public long getLong2(Object obj, long offset) {
        return ((Unsafe) this.delegate).getLong(obj, offset);
    }

    /**
     * The offset returned here is what getInt2, putObject2 and the other accessors take, together
     * with an object of that field's class.
     */
    public long getObjectFieldOffset(Field field) {
        return ((Unsafe) this.delegate).objectFieldOffset(field);
    }

    public Object getObject2(Object obj, long offset) {
        return ((Unsafe) this.delegate).getObject(obj, offset);
    }

    public void putInt2(Object obj, long offset, int value) {
        ((Unsafe) this.delegate).putInt(obj, offset, value);
    }

    public void putLong2(Object obj, long offset, long value) {
        ((Unsafe) this.delegate).putLong(obj, offset, value);
    }

    public void putObject2(Object obj, long offset, Object value) {
        ((Unsafe) this.delegate).putObject(obj, offset, value);
    }

    public boolean getBoolean(Object obj, long offset) { return ((Unsafe) this.delegate).getBoolean(obj, offset); }

    public void putBoolean(Object obj, long offset, boolean value) { ((Unsafe) this.delegate).putBoolean(obj, offset, value); }

    public void putByte(Object obj, long offset, byte value) { ((Unsafe) this.delegate).putByte(obj, offset, value); }

    public float getFloat(Object obj, long offset) { return ((Unsafe) this.delegate).getFloat(obj, offset); }

    public double getDouble(Object obj, long offset) { return ((Unsafe) this.delegate).getDouble(obj, offset); }

    public void putFloat(Object obj, long offset, float value) { ((Unsafe) this.delegate).putFloat(obj, offset, value); }

    public void putDouble(Object obj, long offset, double value) { ((Unsafe) this.delegate).putDouble(obj, offset, value); }

    /**
     * Returns the count reported by Dao.deleteById. It returns 0 when there is no Dao or when the
     * call throws; the exception is only logged.
     */
    public int deleteById2(int id) {
        Logger.debug(androidx.activity.result.a_2.c("delete single shortcut id=", id));
        int result = 0;
        try {
            if(this.delegate != null) {
                result = ((Dao)this.delegate).deleteById(id);
            }
        } catch (Exception ex) {
            Logger.error(ex);
        }
        return result;
    }

    /**
     * Same pattern as deleteById2: 0 means there is no Dao, an exception was thrown and logged, or
     * nothing was created.
     */
    public int create2(Object obj) {
        int result = 0;
        try {
            if(this.delegate != null) {
                result = ((Dao)this.delegate).create(obj);
            }
        } catch (Exception ex) {
            Logger.error(ex);
        }
        return result;
    }

    /**
     * Valid only in queue mode; once 20 keys are held, further keys are dropped, keeping the pool
     * bounded.
     */
    public void recycle(PoolKey entry) {
        if(((Queue)this.delegate).size()  < 20) {
            ((Queue)this.delegate).offer(entry);
        }
    }

    /**
     * Returns the Dao's update count, or 0 for a missing Dao or a logged exception.
     */
    public int update2(Object obj) {
        int result = 0;
        try {
            if(this.delegate != null) {
                result = ((Dao)this.delegate).update(obj);
            }
        } catch (Exception ex) {
            Logger.error(ex);
        }
        return result;
    }

}
