package unnamed

/** A server body checked as a Dynamic Widget's props: accepted as canonical JSON text, or rejected with a reason. */
sealed class ParseOutcome {
    class Accepted(val props: String) : ParseOutcome()

    class Rejected(val reason: String) : ParseOutcome()
}
