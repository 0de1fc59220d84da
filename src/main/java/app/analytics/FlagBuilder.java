/*
 * Immutable builder for flags read from a content URI: each configuring call returns a fresh
 * FlagBuilder and leaves this one unchanged. booleanValue and longValue turn the builder plus a
 * name and a default into a typed Flag. The shorter constructors set only the URI and the two skip
 * switches, and leave prefixes, tags and the default empty or null.
 */
package app.analytics;

import android.net.Uri;

public final class FlagBuilder {
    public final Object defaultValue;
    public final boolean hasFlag;
    public final boolean hasOverride;
    public final String prefix;
    public final boolean skipFlag;
    public final boolean skipGservices;
    public final String gservicesPrefix;
    public final Uri uri;
    public final String tag;

    public FlagBuilder skipGservices() {
        // Carries over the URI and this builder's skipGservices value, and sets skipFlag to true.
        return new FlagBuilder(null, this.uri, this.skipGservices, true);
    }

    public FlagBuilder(String prefix, Uri uri, String tag, String tag2, boolean skipGservices, boolean hasFlag, boolean skipFlag, boolean hasOverride, com.google.android.gms.internal.vision.a0_2 defaultValue) { this.prefix = prefix; this.uri = uri; this.tag = tag; this.gservicesPrefix = tag2; this.skipGservices = skipGservices; this.hasFlag = hasFlag; this.skipFlag = skipFlag; this.hasOverride = hasOverride; this.defaultValue = defaultValue; }

    // Every kind value yields the same unconfigured builder.
    public FlagBuilder(Uri uri, int kind) { this(null, uri, "", "", false, false, false, false, null); }

    /**
     * The prefix argument is not stored; builders made here always have a null prefix, an empty
     * tag and GServices prefix, hasFlag and hasOverride false, and no default value.
     */
    public FlagBuilder(String prefix, Uri uri, boolean skipGservices, boolean skipFlag) {
        this.prefix = null;
        this.uri = uri;
        this.tag = "";
        this.gservicesPrefix = "";
        this.skipGservices = skipGservices;
        this.hasFlag = false;
        this.skipFlag = skipFlag;
        this.hasOverride = false;
        this.defaultValue = null;
    }

    public final com.google.android.gms.internal.vision.u_2 booleanFlag(String name, boolean defaultValue) {
        Object obj = com.google.android.gms.internal.vision.u_2.f;
        return new com.google.android.gms.internal.vision.v_2(this, name, defaultValue);
    }

    public final com.google.android.gms.internal.vision.u_2 longFlag(String name, long defaultValue) {
        Object obj = com.google.android.gms.internal.vision.u_2.f;
        return new com.google.android.gms.internal.vision.w_2(this, name, defaultValue);
    }

    public final Flag booleanValue(String name, boolean value) {
        // Both methods box the default and hand this builder, the name and the default to a new
        // flag object.
        return new BooleanFlag(this, name, Boolean.valueOf(value));
    }

    public final Flag longValue(String name, long value) {
        return new LongFlag(this, name, Long.valueOf(value));
    }

    public final FlagBuilder withGservicesPrefix() {
        // Fails when a tag is set; otherwise the copy keeps the URI and skipFlag and turns
        // skipGservices on.
        if (!this.tag.isEmpty()) {
            throw new IllegalStateException("Cannot set GServices prefix and skip GServices");
        }
        return new FlagBuilder(null, this.uri, true, this.skipFlag);
    }
}
