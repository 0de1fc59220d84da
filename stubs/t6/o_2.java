// Stand-in for Kotlin's Ref.ObjectRef (obfuscated library name).
package t6;

public final class o_2<T> {
    public T element;
}
