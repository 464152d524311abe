/*
 * Turns attendee rows of an Android Cursor into AttendeeInput values, and emits one composable
 * node for an attendee editor through a Compose-style UiComposer. readAttendee reads the row at
 * the cursor's current position. It requires an "_id" value and maps the three integer code
 * columns to enum entries by their value field. renderAttendeeEditor opens a restart group, emits
 * or reuses one node built by a remembered factory, sets the modifier on it, and registers a block
 * for later restarts.
 */
package unnamed;

import android.database.Cursor;

public abstract class AttendeeHelper {

    public static final void renderAttendeeEditor(final ComposeModifier composeModifier, UiComposer composer, final int i) {
        composer.startRestartGroup(1380468206);

        // Merges a change bit for the modifier (4 if changed, 2 if not) into the caller's flags;
        // for an unchanged modifier and i = 0 the result is 2, whose low two bits let the body be
        // skipped.
        int number = (composer.changed(composeModifier) ? 4 : 2) | i;

        if ((number & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {

            // The factory is stored on first composition and read back afterwards, so every
            // recomposition reuses the same instance.
            composer.startReplaceGroup(1849434622);
            Object value = composer.rememberedValue();
            if (value == ComposerEmpty.marker) {
                value = DefaultNodeFactory.INSTANCE;
                composer.updateRememberedValue(value);
            }
            final NodeFactory factory = (NodeFactory) value;
            composer.end(false);
            NodeConstructor constructor = (NodeConstructor) factory;
            composer.startReplaceGroup(-1115894518);
            composer.startReplaceGroup(1886828752);
            // Nodes can only be emitted into a NodeApplier; any other applier ends this branch
            // before a node is started.
            final boolean z = composer.applier instanceof NodeApplier;
            if (!z) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer.startNode();
            // While inserting, a new node is created from the remembered constructor; otherwise
            // the existing node at this position is reused.
            if (composer.inserting) {
                composer.createNode(new CreateNodeAction(2, constructor));
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, composeModifier, new ComposeLambdas(12));
            // Closes in reverse of opening: end(true) closes the node, then the two inner replace
            // groups; any other order would unbalance the group stack.
            composer.end(true);
            composer.end(false);
            composer.end(false);
        }
        RecomposeHandle handle = composer.endRestartGroup();
        // A non-null handle means the group can restart, so it gets a block built from the same
        // modifier and flags.
        if (handle != null) {
            handle.block = new ReactFlowCollector(composeModifier, i);
        }
    }

    public static final AttendeeInput readAttendee(Cursor cursor) {
        // Throws NullPointerException on a null cursor before any column is read.
        cursor.getClass();
        Long id = WidgetApiHelper.readLong(cursor, "_id");
        if (id == null) {
            // A null id stops the read through Failures.throwIllegalState; no AttendeeInput is
            // built without one.
            Failures.throwIllegalState("attendee ID must not be null");
            return null;
        }
        long longValue = id.longValue();
        // The email column must exist, since getColumnIndexOrThrow throws IllegalArgumentException
        // otherwise; name and the three code columns may be null.
        String string = cursor.getString(cursor.getColumnIndexOrThrow("attendeeEmail"));
        String nullable = WidgetApiHelper.readString(cursor, "attendeeName");
        Number relationshipNumber = WidgetApiHelper.readInteger(cursor, "attendeeRelationship");
        AttendeeRole2 attendeeRole = null;
        // Linear search over the AttendeeRole2 entries for the first whose value equals the stored
        // code; a null column, or a code such as 7 with no entry valued 7, leaves the role null.
        if (relationshipNumber != null) {
            int intValue = relationshipNumber.intValue();
            EntryList entries = AttendeeRole2.entries;
            entries.getClass();
            TypedArrayIterator iterator = new TypedArrayIterator(0, entries);
            Object obj;
            while (true) {
                if (!iterator.hasNext()) {
                    obj = null;
                    break;
                }
                obj = iterator.next();
                if (((AttendeeRole2) obj).value == intValue) break;
            }

            attendeeRole = (AttendeeRole2) obj;
        }
        Number statusNumber = WidgetApiHelper.readInteger(cursor, "attendeeStatus");
        AttendeeStatusType attendeeStatusType = null;
        // Same lookup for the status column, with the same null result for a missing or unmatched
        // code.
        if (statusNumber != null) {
            int intValue2 = statusNumber.intValue();
            EntryList entries2 = AttendeeStatusType.entries;
            entries2.getClass();
            TypedArrayIterator iterator2 = new TypedArrayIterator(0, entries2);
            Object obj2;
            while (true) {
                if (!iterator2.hasNext()) {
                    obj2 = null;
                    break;
                }
                obj2 = iterator2.next();
                if (((AttendeeStatusType) obj2).value == intValue2) break;
            }

            attendeeStatusType = (AttendeeStatusType) obj2;
        }
        Number numTypeNumber = WidgetApiHelper.readInteger(cursor, "attendeeType");
        AttendeeTypeEnum attendeeType = null;
        // Same lookup for the type column, written as a plain while loop; the first matching entry
        // wins.
        if (numTypeNumber != null) {
            int intValue3 = numTypeNumber.intValue();
            EntryList entries3 = AttendeeTypeEnum.entries;
            entries3.getClass();
            TypedArrayIterator itr = new TypedArrayIterator(0, entries3);
            Object obj3 = null;
            while (itr.hasNext()) {
                Object candidate = itr.next();
                if (((AttendeeTypeEnum) candidate).value == intValue3) {
                    obj3 = candidate;
                    break;
                }
            }

            attendeeType = (AttendeeTypeEnum) obj3;
        }
        return new AttendeeInput(longValue, string, nullable, attendeeRole, attendeeStatusType, attendeeType);
    }
}
