/*
 * Declares two boolean checks on JobInfo2 and a ProfileSession factory.
 */
package unnamed;

public interface ProfileSelector {

    public boolean isSupported(JobInfo2 profile);

    public ProfileSession createSession(ProfileArguments profileArguments);

    public boolean canUse(JobInfo2 profileFactory);
}
