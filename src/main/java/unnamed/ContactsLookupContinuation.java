/*
 * Holds the state of a suspended call to ContactsRepository.query. When it is resumed, it stores
 * the incoming result and calls query again, passing itself as the continuation.
 */
package unnamed;

import expo.modules.contacts.next.domain.ContactsRepository;

public final class ContactsLookupContinuation extends ContinuationImpl3 {
    public Object result;
    public int label;
    public final ContactsRepository contactsRepository;

    public ContactsLookupContinuation(ContactsRepository repository, ContinuationImpl3 completion) {
        super(completion);
        this.contactsRepository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the label so the resumed call continues from the stored state.
        this.label |= Integer.MIN_VALUE;
        // The null argument and this continuation are passed straight back to query.
        return contactsRepository.query(null, this);
    }
}
