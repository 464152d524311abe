package unnamed

/** A server body checked as a Dynamic Widget's props: accepted as canonical JSON text, or rejected with a reason. */
sealed class PropsParseOutcome {
    class Accepted(val props: String) : PropsParseOutcome()

    class Rejected(val reason: String) : PropsParseOutcome()
}
