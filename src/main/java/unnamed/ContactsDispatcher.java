/*
 * Carries out one contacts operation of ContactsModule, chosen by a fixed opcode, as a Kotlin
 * function that takes the call's argument array. Writes build ContentProviderOperation batches for
 * the contacts provider. Reads turn a contact id into a lookup key and then a vCard URI. Picking,
 * sharing and permission calls go through the module's current activity or permissions service.
 * Each write branch (0, 1, 2) first calls ensureWriteAccess. The picker branch keeps its promise
 * on the module, so only one pick can be pending. Any Throwable is rethrown as is, checked
 * exceptions included.
 */
package unnamed;

import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.ContactsContract;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ContactsDispatcher implements Function1 {

    /**
     * Selects the branch of invoke: 0 creates, 1 updates, 2 deletes, 3 shares, 4 returns a vCard
     * URI, 5 picks, 6 requests and 7 checks permissions. Any other value runs the background
     * ContactsTask.
     */
    public final int opcode;
    /**
     * Supplies the content resolver, current activity, permissions service and app context, and
     * holds the pending pick promise that case 5 reads and sets.
     */
    public final ContactsModule module;

    public ContactsDispatcher(ContactsModule module, int opcode) {
        this.opcode = opcode;
        this.module = module;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object args) {
        try {
            int i = this.opcode;
            ContactsModule contactsModule = this.module;
            String str = null;
            switch (i) {
                case 0:
                    Object[] objArr = (Object[]) args;
                    // Create: args[0] is a map of fields, and mutateContact with a null contact
                    // builds a fresh Contact from it.
                    Map map = (Map) objArr[0];
                    ContactsModule.ensureWriteAccess(contactsModule);
                    Contact contact = ContactsModule.mutateContact(contactsModule, null, map);
                    ArrayList<ContentProviderOperation> arrayList = new ArrayList<>();
                    // This insert must stay at index 0, because each data row below uses
                    // withValueBackReference("raw_contact_id", 0), which fills in the id from the
                    // first result of the same batch.
                    ContentProviderOperation.Builder builderWithValue = ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI).withValue("starred", contact.starred);
                    arrayList.add(builderWithValue.build());
                    Uri uri = ContactsContract.Data.CONTENT_URI;
                    // The generic data1..data9 columns are the StructuredName columns of the
                    // contacts provider, so each field must go to the column this mapping gives
                    // it.
                    ContentProviderOperation.Builder builderWithValue2 = ContentProviderOperation.newInsert(uri).withValueBackReference("raw_contact_id", 0).withValue("mimetype", "vnd.android.cursor.item/name").withValue("data1", contact.displayName).withValue("data2", contact.givenName).withValue("data5", contact.middleName).withValue("data3", contact.familyName).withValue("data7", contact.phoneticGivenName).withValue("data8", contact.phoneticMiddleName).withValue("data9", contact.phoneticFamilyName).withValue("data4", contact.namePrefix).withValue("data6", contact.nameSuffix);
                    arrayList.add(builderWithValue2.build());
                    // The organization and note rows are added even when their fields are null,
                    // since nothing here checks the values.
                    ContentProviderOperation.Builder builderWithValue3 = ContentProviderOperation.newInsert(uri).withValueBackReference("raw_contact_id", 0).withValue("mimetype", "vnd.android.cursor.item/organization").withValue("data1", contact.company).withValue("data4", contact.jobTitle).withValue("data5", contact.department);
                    arrayList.add(builderWithValue3.build());
                    ContentProviderOperation.Builder builderWithValue4 = ContentProviderOperation.newInsert(uri).withValueBackReference("raw_contact_id", 0).withValue("mimetype", "vnd.android.cursor.item/note").withValue("data1", contact.note);
                    arrayList.add(builderWithValue4.build());
                    builderWithValue4.withYieldAllowed(true);
                    // The primary image is used when it is non-null; the fallback applies only
                    // when it is null. If the chosen value is null or blank, no photo row is
                    // added.
                    String str2 = contact.primaryImage;
                    if (str2 == null) {
                        str2 = contact.fallbackImage;
                    }
                    if (str2 != null && !StringUtils2.isBlank(str2)) {
                        Bitmap bitmap = contact.decodeImage(str2);
                        arrayList.add(ContentProviderOperation.newInsert(uri).withValueBackReference("raw_contact_id", 0).withValue("mimetype", "vnd.android.cursor.item/photo").withValue("data15", Contact.toByteArray(bitmap)).build());
                    }
                    // The loop reads exactly the first 8 lists, so getDataRowLists must return at
                    // least 8 non-null lists.
                    List[] dataLists = contact.getDataRowLists();
                    for (int listIndex = 0; listIndex < 8; listIndex++) {
                        Iterator it = dataLists[listIndex].iterator();
                        while (it.hasNext()) {
                            arrayList.add(((ContactRowBuilder) it.next()).toInsertOperation(null));
                        }
                    }
                    // Runs all inserts as one batch on the contacts authority. Results come back
                    // in the order of arrayList, so result 0 belongs to the raw contact insert.
                    ContentProviderResult[] contentProviderResultArrApplyBatch = contactsModule.getResolver().applyBatch("com.android.contacts", arrayList);
                    // An empty result array is reported as ContactsOperationException(1) before
                    // result 0 is read.
                    if (contentProviderResultArrApplyBatch.length == 0) {
                        throw new ContactsOperationException(1);
                    }
                    // Looks up the aggregate contact id of the newly inserted raw contact.
                    Cursor cursorQuery = contactsModule.getResolver().query(contentProviderResultArrApplyBatch[0].uri, new String[]{"contact_id"}, null, null, null);
                    String newContactId;
                    try {
                        // A null cursor raises QueryFailedException(2) inside the try, so it also
                        // passes through the catch below.
                        if (cursorQuery == null) {
                            throw new QueryFailedException(2);
                        }
                        // Reads column 0 of the first row, the only projected column, and returns
                        // it as a decimal string; for example, 42 becomes "42".
                        cursorQuery.moveToNext();
                        newContactId = String.valueOf(cursorQuery.getLong(0));
                    } catch (Throwable e) {
                        CloseableUtil.closeFinally(cursorQuery, e);
                        throw e;
                    }
                    cursorQuery.close();
                    return newContactId;
                case 1:
                    Object[] objArr2 = (Object[]) args;
                    // Update: the contact is found by the map's "id" entry, or by null when the
                    // map has none. The same map is then applied to it and turned into update
                    // operations.
                    Map map2 = (Map) objArr2[0];
                    ContactsModule.ensureWriteAccess(contactsModule);
                    if (map2.containsKey("id")) {
                        str = (String) map2.get("id");
                    }
                    Contact contactById = ContactsModule.findContact(contactsModule, str, ContactFieldSet.DEFAULT);
                    // An unknown id yields ContactsOperationException(19) before any write is
                    // attempted.
                    if (contactById == null) {
                        throw new ContactsOperationException(19);
                    }
                    ArrayList updateOperations = ContactsModule.mutateContact(contactsModule, contactById, map2).toUpdateOperations();
                    ContentProviderResult[] contentProviderResultArrApplyBatch2 = contactsModule.getResolver().applyBatch("com.android.contacts", updateOperations);
                    if (contentProviderResultArrApplyBatch2.length == 0) {
                        throw new ContactsOperationException(20);
                    }
                    // Returns the id taken from the map, not a value read back from the provider.
                    return str;
                case 2:
                    // Delete: args[0] is the contact id, appended to the Contacts URI. The result
                    // is the number of rows the resolver deleted, boxed as an Integer, so 0 means
                    // nothing matched.
                    String idToDelete = (String) ((Object[]) args)[0];
                    ContactsModule.ensureWriteAccess(contactsModule);
                    Uri uriWithAppendedPath = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, idToDelete);
                    return Integer.valueOf(contactsModule.getResolver().delete(uriWithAppendedPath, null, null));
                case 3:
                    Object[] objArr3 = (Object[]) args;
                    // Share: args[0] is the contact id and args[1] the subject text. The id is
                    // turned into a lookup key because vCard URIs are keyed by lookup key, not by
                    // id.
                    String contactId = (String) objArr3[0];
                    str = (String) objArr3[1];
                    String lookupKey = ContactsModule.getLookupKey(contactsModule, contactId);
                    if (lookupKey == null) {
                        // A missing lookup key is reported as ContactNotFoundException(12) before
                        // any intent is built.
                        throw new ContactNotFoundException(12);
                    }
                    Uri vcardUri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_VCARD_URI, lookupKey);
                    // A SEND intent carries the vCard URI as its stream with type text/x-vcard and
                    // is started from the module's current activity.
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/x-vcard");
                    intent.putExtra("android.intent.extra.STREAM", vcardUri);
                    intent.putExtra("android.intent.extra.SUBJECT", str);
                    contactsModule.getCurrentActivity().startActivity(intent);
                    return Unit.INSTANCE;
                case 4:
                    Map contactData = (Map) ((Object[]) args)[0];
                    contactsModule.ensureReadAccess();
                    // str is still null here, so a map without "id" passes null to getLookupKey.
                    String vcardLookupKey = ContactsModule.getLookupKey(contactsModule, contactData.containsKey("id") ? (String) contactData.get("id") : str);
                    if (vcardLookupKey == null) {
                        throw new ContactNotFoundException(12);
                    }
                    Uri withAppendedPath = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_VCARD_URI, vcardLookupKey);
                    return withAppendedPath.toString();
                case 5:
                    PromiseHandle promise = (PromiseHandle) ((Object[]) args)[0];
                    // Only one pick may be pending: a stored promise makes a second call fail with
                    // PickerBusyException(19) without starting another picker.
                    if (contactsModule.pendingPickPromise != null) {
                        throw new PickerBusyException(19);
                    }
                    Intent intent2 = new Intent("android.intent.action.PICK");
                    intent2.setType("vnd.android.cursor.dir/contact");
                    // The promise is stored before the activity starts, so the busy check above
                    // already sees it. 2138 is the request code the activity result will carry.
                    contactsModule.pendingPickPromise = promise;
                    contactsModule.getCurrentActivity().startActivityForResult(intent2, 2138);
                    return Unit.INSTANCE;
                case 6:
                    PromiseHandle promise2 = (PromiseHandle) ((Object[]) args)[0];
                    // WRITE_CONTACTS is requested only when the permissions service reports it
                    // declared; READ_CONTACTS is always requested. Case 7 applies the same rule to
                    // checking.
                    if (((PermissionsService) contactsModule.getPermissionsService()).isPermissionDeclared("android.permission.WRITE_CONTACTS")) {
                        PermissionRequests.requestPermissions(contactsModule.getPermissionsService(), promise2, "android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS");
                    } else {
                        PermissionRequests.requestPermissions(contactsModule.getPermissionsService(), promise2, "android.permission.READ_CONTACTS");
                    }
                    return Unit.INSTANCE;
                case 7:
                    PromiseHandle promise3 = (PromiseHandle) ((Object[]) args)[0];
                    if (((PermissionsService) contactsModule.getPermissionsService()).isPermissionDeclared("android.permission.WRITE_CONTACTS")) {
                        PermissionRequests.checkPermissions(contactsModule.getPermissionsService(), promise3, "android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS");
                    } else {
                        PermissionRequests.checkPermissions(contactsModule.getPermissionsService(), promise3, "android.permission.READ_CONTACTS");
                    }
                    return Unit.INSTANCE;
                default:
                    // Any other opcode: args[0] is a promise handed to a ContactsTask launched on
                    // the app context's backgroundScope after read access is ensured. invoke
                    // returns whatever CoroutineLauncher.launch returns.
                    PromiseHandle promise4 = (PromiseHandle) ((Object[]) args)[0];
                    contactsModule.ensureReadAccess();
                    return CoroutineLauncher.launch(contactsModule.getAppContext().backgroundScope, null, null, new ContactsTask(contactsModule, promise4, null, 11), 3);
            }
        } catch (Throwable thrown) {
            // Checked exceptions such as those from applyBatch reach the caller even though invoke
            // declares none. The throw is there only for the compiler, since sneakyThrow never
            // returns.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so this cast is unchecked and never fails at runtime. The RuntimeException
        // return type exists only so callers can write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
