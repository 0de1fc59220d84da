/*
 * Registrar that builds a v5_2 from the Context taken out of the component container; FACTORY
 * holds one shared instance of it.
 */
package app.mlkit.component;

import android.content.Context;

import com.google.android.gms.internal.firebase_ml.v5_2;

import components.ComponentContainer;
import components.ComponentRegistrar;

public final class ContextComponentFactory implements ComponentRegistrar {
    public final Object create(ComponentContainer componentContainer) {
        return new v5_2(componentContainer.get(Context.class));
    }
    
    public static final ComponentRegistrar FACTORY = new ContextComponentFactory();
}
