// Stand-in for Firebase's ComponentFactory (not served), under the name its callers use.
package components;

public interface ComponentRegistrar {

    Object create(ComponentContainer container);
}
