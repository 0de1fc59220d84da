/*
 * Checks, with plain JUnit, a text formatter that prints a message through its getters, zigzag
 * decoding, an ordering of nodes and constants, and an event value class. Msg mimics a generated
 * message so the formatter can find fields through its getter, setter and has-method names. Each
 * test builds its inputs by hand and compares exact output.
 */
package app.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AnalyticsFragmentsTest {

    /** A message in the shape the formatter reads: getters, setters and one has-method. */
    public static final class Msg extends GeneratedMessageLite {
        static final Msg DEFAULT = new Msg();
        String displayName = "";
        int count;
        /**
         * Kept apart from count so a test can mark count as set while its value stays 0.
         */
        boolean hasCount;
        List<Object> tags = new ArrayList<>();
        /**
         * Starts as the shared DEFAULT, so an unset child is that very instance.
         */
        Msg child = DEFAULT;

        @Override
        public Object dynamicMethod(int method, Object arg0, Object arg1) {
            return method == 6 ? DEFAULT : null;
        }

        public String getDisplayName() { return displayName; }

        public void setDisplayName(String value) { displayName = value; }

        public int getCount() { return count; }

        public boolean hasCount() { return hasCount; }

        public void setCount(int value) { count = value; }

        public List<Object> getTagsList() { return tags; }

        public Msg getChild() { return child; }

        public void setChild(Msg value) { child = value; }
    }

    @Test
    public void formatterSnakeCasesNamesAndPrintsSetFields() {
        assertEquals("display_name", MessageTextFormatter.toSnakeCase("displayName"));
        // Each capital gets its own underscore, so consecutive capitals are split letter by
        // letter.
        assertEquals("a_b_c", MessageTextFormatter.toSnakeCase("aBC"));

        Msg inner = new Msg();
        inner.displayName = "in";
        Msg msg = new Msg();
        msg.displayName = "say \"hi\"\n";
        msg.hasCount = true;
        msg.tags = Arrays.asList(1, 2);
        msg.child = inner;
        msg.unknownFields = new UnknownFieldSet();
        msg.unknownFields.count = 1;
        // The expected output shows field number 5, taken from this tag by dropping its low three
        // bits, printed with the value 99.
        msg.unknownFields.tags = new int[]{5 << 3};
        msg.unknownFields.values = new Object[]{99L};
        StringBuilder sb = new StringBuilder();
        MessageTextFormatter.printMessage(msg, sb, 0);
        // Fields come out sorted by snake-case name, each after a newline, with unknown fields
        // last. count prints as 0 because hasCount is true. The child is nested in braces with a
        // two-space indent, and the quotes and newline in the string are escaped.
        assertEquals("\nchild {\n  display_name: \"in\"\n}\ncount: 0\ndisplay_name: \"say \\\"hi\\\"\\n\""
                + "\ntags: 1\ntags: 2\n5: 99", sb.toString());
    }

    @Test
    public void zigZagDecodesToAlternatingSigns() {
        assertEquals(0, ZigZag.decodeInt(0));
        assertEquals(-1, ZigZag.decodeInt(1));
        assertEquals(1, ZigZag.decodeInt(2));
        // In zigzag decoding, -1 has every bit set: an unsigned shift by one gives
        // Integer.MAX_VALUE, and XOR with -1 for the set low bit turns that into
        // Integer.MIN_VALUE.
        assertEquals(Integer.MIN_VALUE, ZigZag.decodeInt(-1));
        // 4294967294 is even, so it decodes to half its value, 2147483647.
        assertEquals(Integer.MAX_VALUE, ZigZag.decodeLong(4294967294L));
        assertEquals(Long.MIN_VALUE, ZigZag.decodeLong(-1L));
    }

    @Test
    public void entryOrderPutsConstantsLastThenUsesNameOrEvaluator() {
        Node a = new Node("a");
        Node b = new Node("b");
        Constant k = new Constant("k");
        Constant j = new Constant("j");
        List<Node> nodes = new ArrayList<>(Arrays.asList(k, b, j, a));
        Collections.sort(nodes, new EntryOrderComparator(null, null));
        // Constants go after nodes and nodes order by name. The two constants compare equal, so
        // the stable sort keeps k before j.
        assertEquals(Arrays.asList(a, b, k, j), nodes);

        Scope scope = new Scope();
        List<Object> seen = new ArrayList<>();
        EntryOrderComparator byEvaluator = new EntryOrderComparator((s, args) -> {
            seen.add(s);
            seen.addAll(args);
            // The evaluator receives the scope and then both nodes in compare order. It returns a
            // supplier whose double result becomes the comparison.
            return () -> -2.7;
        }, scope);
        // -2.7 becomes -2, cut toward zero rather than rounded.
        assertEquals(-2, byEvaluator.compare(b, a));
        assertEquals(Arrays.asList(scope, b, a), seen);
        // A constant still sorts after a node even when an evaluator is present.
        assertEquals(1, byEvaluator.compare(k, a));
        // A NaN result is treated as equal.
        assertEquals(0, new EntryOrderComparator((s, args) -> () -> Double.NaN, scope).compare(a, b));
    }

    @Test
    public void eventIsAValueCopiedFromItsParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("k", 1);
        Event event = new Event("open", 5L, params);
        params.put("k", 2);
        // The constructor copies the map, so later changes to params never reach the event.
        assertEquals(1, event.params.get("k"));
        assertEquals("Event{name='open', timestamp=5, params={k=1}}", event.toString());

        Event copy = event.clone();
        assertEquals(event, copy);
        assertEquals(event.hashCode(), copy.hashCode());
        // clone gives the copy its own params map. Changing that map makes the two unequal, as a
        // different timestamp or name does.
        assertNotSame(event.params, copy.params);
        copy.params.put("k", 3);
        assertNotEquals(event, copy);
        assertNotEquals(event, new Event("open", 6L, event.params));
        assertNotEquals(event, new Event("close", 5L, event.params));
        // A null params map counts as equal to an empty one.
        assertEquals(new Event("x", 1L, null), new Event("x", 1L, new HashMap()));
    }
}
