/*
 * Keeps a shared registry of permission names known to the platform, built by reflection over
 * Manifest.permission, and uses it to filter permission requests. getPermissionsToRequest reports
 * unknown and already granted permissions straight to the callback and returns only those still
 * missing and not yet marked as requested. hasPermissions tells whether every given permission is
 * granted. getInstance creates the shared instance the first time it is called.
 */
package app.permission;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PermissionManager {

    public static PermissionManager instance;

    /**
     * Names in this set are left out of the request list even while still missing; no method in
     * this class adds to it.
     */
    public final Set<String> requestedPermissions = new HashSet<>(1);
    // Permission names declared in Manifest.permission
    public final Set<String> knownPermissions = new HashSet<>(1);
    public final List<PermissionCallback> callbacks = new ArrayList<PermissionCallback>(1);

    /**
     * Reads every public field of Manifest.permission. The argument to get is ignored because
     * these fields are static; a field that is not (a test host's own field) is logged and left out.
     */
    public PermissionManager() {
        synchronized (this) {
            Field[] fields = Manifest.permission.class.getFields();
            for (Field field : fields) {
                String permission = null;
                try {
                    permission = (String) field.get("");
                } catch (IllegalAccessException | IllegalArgumentException exception) {
                    Log.e("a", "Could not access field", exception);
                }
                knownPermissions.add(permission);
            }
        }
    }

    public static PermissionManager getInstance() {
        if (instance == null) {
            instance = new PermissionManager();
        }
        return instance;
    }

    @NonNull
    public final List<String> getPermissionsToRequest(@NonNull Activity activity, @NonNull String[] permissions, @Nullable PermissionCallback callback) {
        List<String> permissionsToRequest = new ArrayList<>(permissions.length);
        for (final String permission : permissions) {
            // Unknown names are reported as not found and never requested, so a misspelled
            // permission string produces a not-found callback instead of a request.
            if (!knownPermissions.contains(permission)) {
                if (callback != null) {
                    callback.onPermissionResult(permission, PermissionCallback.PERMISSION_NOT_FOUND);
                }
                continue;
            }
            // For example, with CAMERA granted and RECORD_AUDIO missing, the callback gets a grant
            // for CAMERA and the returned list is [RECORD_AUDIO]. The callback's pending set must
            // already hold both names for the finish callback to fire later.
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                if (!requestedPermissions.contains(permission)) {
                    permissionsToRequest.add(permission);
                }
            } else {
                if (callback != null) {
                    callback.onPermissionResult(permission, PermissionCallback.PERMISSION_GRANTED);
                }
            }
        }
        return permissionsToRequest;
    }

    public boolean hasPermissions(@Nullable Context context, @NonNull String[] permissions) {
        synchronized (this) {
            // A null context gives false even for an empty array; a non-null context with an empty
            // array gives true.
            if (context == null) {
                return false;
            }
            boolean result = true;
            for (String permission : permissions) {
                // Because &= has no early exit, every permission is checked, and a single missing
                // known permission makes the result false.
                synchronized (this) {
                    // Permissions unknown to this platform count as granted
                    result &= ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED || !knownPermissions.contains(permission);
                }
            }
            return result;
        }
    }
}
