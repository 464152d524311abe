package unnamed;

import android.net.Uri;

public final class AnimationUriModel implements UriModel {
    public final boolean keyed;
    public final String uriPrefix;

    public AnimationUriModel(final int resourceId, final boolean keyed) {
        this.keyed = keyed;
        this.uriPrefix = StringTemplates.concat(resourceId, "anim://");
    }

    @Override
    public boolean matches(final Uri uri) {
        return StringPrefixCheck.startsWith(uri.toString(), this.uriPrefix, false);
    }

    @Override
    public boolean requiresNetwork() {
        return false;
    }

    @Override
    public String getUriPrefix() { return this.uriPrefix; }

    @Override
    public boolean equals(final Object that) {
        // Unkeyed instances keep Object identity semantics, so two models built from the same
        // resource id are distinct unless keyed is true.
        if (!this.keyed) return super.equals(that);
        if (this == that) return true;
        if (that != null && AnimationUriModel.class.equals(that.getClass())) {
            return EqualityUtils.equalsNullable(this.uriPrefix, ((AnimationUriModel) that).uriPrefix);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return !this.keyed ? super.hashCode() : this.uriPrefix.hashCode();
    }
}
