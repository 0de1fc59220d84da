/*
 * Gives one shared, lazily created storage accessor for VoiceChatItem, built with double-checked
 * locking on the class object and a volatile instance field.
 */
package app.bookmark.db;

import cache.StorageAccessor;

import com.garmedor.translator.bean.VoiceChatItem;

public class VoiceChatDao extends StorageAccessor {
    public static volatile VoiceChatDao instance;
    public VoiceChatDao() {
        super(VoiceChatItem.class);
    }
    public static VoiceChatDao getInstance() {
        if (instance == null) {
            synchronized (VoiceChatDao.class) {
                if (instance == null)
                    instance = new VoiceChatDao();
            }
        }
        return instance;
    }
}
