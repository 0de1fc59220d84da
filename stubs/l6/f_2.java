// Stand-in for Kotlin's CoroutineContext (obfuscated library name): a set of elements, one per key.
package l6;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

public interface f_2 {
    <R> R fold(R initial, Function2<? super R, ? super f_2, ? extends R> operation);

    f_2 get(Object key);

    f_2 plus(f_2 context);

    /** A context of one element, keyed by its class unless it says otherwise. */
    abstract class Element implements f_2 {
        /**
         * Kotlin's Element leaves key abstract, while this stub defaults it to the element's
         * class.
         */
        public Object key() {
            return getClass();
        }

        @Override
        public <R> R fold(R initial, Function2<? super R, ? super f_2, ? extends R> operation) {
            return operation.invoke(initial, this);
        }

        @Override
        public f_2 get(Object key) {
            return key().equals(key) ? this : null;
        }

        @Override
        public f_2 plus(f_2 context) {
            return Combined.of(this, context);
        }
    }

    /** Several elements; an element added later replaces one with the same key. */
    final class Combined implements f_2 {
        private final List<Element> elements;

        private Combined(List<Element> elements) {
            this.elements = elements;
        }

        /**
         * Kotlin's plus always moves the ContinuationInterceptor element to the end, but this
         * keeps every element in the order added after replacement.
         */
        static f_2 of(f_2 left, f_2 right) {
            List<Element> list = new ArrayList<>();
            for (f_2 context : new f_2[]{left, right}) {
                context.fold(list, (l, e) -> {
                    Element element = (Element) e;
                    l.removeIf(x -> x.key().equals(element.key()));
                    l.add(element);
                    return l;
                });
            }
            return list.isEmpty() ? h.INSTANCE : list.size() == 1 ? list.get(0) : new Combined(list);
        }

        @Override
        public <R> R fold(R initial, Function2<? super R, ? super f_2, ? extends R> operation) {
            R acc = initial;
            for (Element element : elements) {
                acc = operation.invoke(acc, element);
            }
            return acc;
        }

        @Override
        public f_2 get(Object key) {
            for (Element element : elements) {
                if (element.key().equals(key)) {
                    return element;
                }
            }
            return null;
        }

        @Override
        public f_2 plus(f_2 context) {
            return of(this, context);
        }
    }
}
