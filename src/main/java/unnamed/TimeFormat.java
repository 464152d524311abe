/*
 * Abstract serializable time-format type whose subtypes are told apart by a "type" discriminator.
 * The serializer is created lazily by a provider. validateFormat checks the format field of the
 * adaptive and chronometer subtypes.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.text.Regex;

@ClassDiscriminator(discriminator = "type")
public abstract class TimeFormat {
    public static final Lazy serializer;
    public static final TimeFormatCompanion Companion = new TimeFormatCompanion();
    /**
     * Matches 24-hour HH:mm with optional :ss. For example, "23:59" and "07:05:30" match, while
     * "24:00" and "7:05" do not.
     */
    public static final Regex TIME_PATTERN = new Regex("^(?:[01]\\d|2[0-3]):[0-5]\\d(?::[0-5]\\d)?$");

    public final void validateFormat(String name) throws FormatException {
        String strValueOf;
        if (this instanceof AdaptiveFormat) {
            strValueOf = ((AdaptiveFormat) this).format;
        } else if (this instanceof ChronometerFormat) {
            strValueOf = ((ChronometerFormat) this).format;
        } else {
            strValueOf = null;
        }
        // A null format, or any subtype other than the two above, passes the check.
        TimeFormatCompanion.require(Companion, strValueOf == null || strValueOf.equals("adaptive") || strValueOf.equals("chronometer"), name.concat(".format must be \"adaptive\" or \"chronometer\"."));
    }

    static {
        ProviderFactory provider = new ProviderFactory(12);
        // In PUBLICATION mode, concurrent first calls may each run the provider, and the first
        // value stored is the one every caller sees.
        serializer = LazyFactory.create(LazyThreadSafetyMode.PUBLICATION, provider);
    }
}
