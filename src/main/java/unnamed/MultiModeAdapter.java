/*
 * Bundles many unrelated callbacks, renderers, stream readers and builders into one class. The int
 * mode, fixed at construction, picks the behavior, and target holds the object that behavior works
 * on: a request list, a config, a service-binding map, a declaration renderer, a reflection
 * container, an InputStream, a flip type and so on. Most methods cast target to the type they
 * need, so calling a method that does not match the adapter's target fails with a
 * ClassCastException. Methods shared by several roles, such as renderClass, renderConstructor,
 * renderProperty, onSuccess and toString, switch on mode to choose a branch. Most
 * FunctionCopyBuilder methods return this unchanged, and build returns target itself as the built
 * function.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.media.MediaCodec;
import android.os.Build;
import android.provider.CalendarContract;
import android.util.Log;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.fragment.app.Fragment;

import expo.modules.calendar.dialogs.CreateEventIntentResult;
import expo.modules.calendar.next.records.AddEventWithFormOptionsRecord;
import expo.modules.calendar.next.records.EventAvailability;
import expo.modules.calendar.next.records.RecurrenceRuleRecord;
import expo.modules.contacts.next.records.contact.CreateContactRecord;
import expo.modules.imagemanipulator.FlipType;

import java.io.File;
import java.io.InputStream;
import java.io.Serializable;
import java.lang.ref.ReferenceQueue;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Security;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import javax.crypto.NoSuchPaddingException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public class MultiModeAdapter implements SuccessListener, FutureResolver, ResultCallback, TypefaceListener, ErrorListener,
        ByteReader, DeclarationCopyBuilder, CryptoEngine, FunctionCopyBuilder, DiskCache, BitmapTransform, IntentContract,
        ResultListener {
    /**
     * Volatile so that the double-checked locking in getInstance sees a fully built adapter once
     * the field is non-null.
     */
    public static volatile MultiModeAdapter singletonInstance;
    /**
     * Lock taken by getInstance while it creates singletonInstance, so only one thread constructs
     * the shared adapter.
     */
    public static final Object CLASSLOADER_LOCK = new Object();
    /**
     * Chooses which branch the multi-role methods take and, through the constructors, what type
     * target holds; it never changes after construction.
     */
    public final int mode;
    /**
     * Final and set exactly once by a constructor; every method that casts it relies on the
     * constructor having stored the matching type for the current mode.
     */
    public final Object target;

    /**
     * Modes 7, 9 and 15 build their own target. Every other value, including the 0 used by
     * getInstance, gets an empty ConcurrentHashMap, which is the binding map that
     * bindServiceTracked and unbindConnection cast target to.
     */
    public MultiModeAdapter(int i) {
        this.mode = i;
        switch (i) {
            case 7:
                // Sixteen-slot node list that cancelAll and checkRequests read as RequestNode
                // entries.
                target = new MutableNodeList(new RequestNode[16]);
                return;
            case 9:
                {
                    // Fills a fresh config with a target class and a target name, which makes the
                    // insert order and the checks below matter.
                    MutableConfig config = MutableConfig.create();
                    target = config;
                    ConfigKey option = TargetConfigKeys.TARGET_CLASS;
                    Class value1 = (Class) config.retrieve(option, null);
                    // A target class already set to anything other than TargetComponent is
                    // reported through ConfigErrors and aborts construction, so a conflicting
                    // class is never silently replaced.
                    if (value1 != null && !value1.equals(TargetComponent.class)) {
                        ConfigErrors.report("Invalid target class configuration for ", this, ": ", value1);
                        throw null;
                    }
                    // From here on the class key always holds TargetComponent, whether it was
                    // unset or already correct.
                    config.insert(option, TargetComponent.class);
                    ConfigKey option1 = TargetConfigKeys.TARGET_NAME;
                    // A name is only generated when none exists, so a caller-supplied name is
                    // kept. The generated form is the canonical class name, a dash and a random
                    // UUID, which keeps two adapters from sharing a name.
                    if (config.retrieve(option1, null) == null) {
                        config.insert(option1, TargetComponent.class.getCanonicalName() + "-" + UUID.randomUUID());
                    }
                    return;
                }
            case 15:
                {
                    HashSet set = new HashSet<>();
                    target = set;
                    return;
                }
            default:
                // Default target: the thread-safe map that tracks service bindings, keyed and
                // valued by ServiceConnection.
                target = new ConcurrentHashMap<>();
                return;
        }
    }

    /**
     * Lazily creates the shared mode-0 adapter. The outer null check avoids locking on later
     * calls, and the inner check under the lock keeps two racing threads from each building one.
     */
    public static MultiModeAdapter getInstance() {
        if (singletonInstance == null) {
            synchronized (CLASSLOADER_LOCK) {
                if (singletonInstance == null) {
                    singletonInstance = new MultiModeAdapter(0);
                }
            }
        }
        MultiModeAdapter adapter = singletonInstance;
        // Makes sure the read of the volatile field yielded an adapter before it is returned.
        Checks.checkNotNull(adapter);
        return adapter;
    }

    /**
     * Converts a date string to epoch milliseconds using the shared StringFormatter.dateFormat. A
     * parse that yields no Date is sent to ParseErrors.raise with the message Invalid date format,
     * and createIntent relies on this for its begin and end times.
     */
    public static long parseTimeMillis(String str) throws ParseException {
        Date parsedDate = StringFormatter.dateFormat.parse(str);
        Long value = parsedDate != null ? parsedDate.getTime() : null;
        if (value != null) {
            return value;
        }
        ParseErrors.raise("Invalid date format");
        return 0L;
    }

    public static ContactName toContactName(CreateContactRecord record) {
        // getClass on the argument is used across this class as a null check: it throws
        // NullPointerException before any field is read.
        record.getClass();
        // Copies the eight name fields in the constructor's order: given, middle, family, prefix,
        // suffix, then the three phonetic parts.
        return new ContactName(record.getGivenName(), record.getMiddleName(), record.getFamilyName(), record.getPrefix(),
                record.getSuffix(), record.getPhoneticGivenName(), record.getPhoneticMiddleName(),
                record.getPhoneticFamilyName());
    }

    @Override
    public FunctionCopyBuilder withOwner(Declaration owner) {
        owner.getClass();
        return this;
    }

    @Override
    public FunctionCopyBuilder withName(Identifier name) {
        name.getClass();
        return this;
    }

    /**
     * Returns the first cipher that the configured supplier can create from a preferred provider,
     * then falls back to letting the supplier choose. Providers that are not installed are left
     * out of the list, and an exception from a preferred provider moves on to the next. For
     * example, if only AndroidOpenSSL is installed and it throws, the result comes from the
     * null-provider call, whose exceptions reach the caller.
     */
    @Override
    public Object createCipher(String algorithmName) throws NoSuchAlgorithmException, NoSuchPaddingException {
        EngineFactory cipherSupplier = (EngineFactory) target;
        String[] providerNames = new String[]{"GmsCore_OpenSSL", "AndroidOpenSSL"};

        List<Provider> preferredProviders = new ArrayList<Provider>();
        // The bound of 2 matches the length of providerNames, and the array order sets the try
        // order.
        for (int i = 0; i < 2; ++i) {
            Provider provider = Security.getProvider(providerNames[i]);
            if (provider != null) {
                preferredProviders.add(provider);
            }
        }

        Exception firstException = null;
        for (Provider preferredProvider : preferredProviders) {
            try {
                return cipherSupplier.create(algorithmName, preferredProvider);
            } catch (Exception exception) {
                if (firstException == null) {
                    firstException = exception;
                }
            }
        }

        // Reached when no preferred provider is installed or every preferred attempt threw;
        // passing null leaves provider selection to cipherSupplier.
        return cipherSupplier.create(algorithmName, null);
    }

    @Override
    public void removeRequest(CacheKey request) {
        // Null-checks the key before passing it to the wrapped cache.
        request.getClass();
        ((DiskCache) target).removeRequest(request);
    }

    @Override
    public FunctionCopyBuilder setCopyOverrides() {
        return this;
    }

    /**
     * Cancels every queued request with the given cause. The continuations are copied into an
     * array before any is cancelled, so the cancelling loop works from a fixed snapshot even if
     * cancelling changes the list. Once all cancels have run the list must be empty, otherwise
     * Assertions.fail is called.
     */
    public void cancelAll(CancellationException cause) {
        MutableNodeList deferreds = (MutableNodeList) target;
        int size = deferreds.size;
        CancellableRequest[] requests = new CancellableRequest[size];
        int index = 0;
        for (int i = 0; i < size; i++) {
            // Reads items through the current size only, because slots beyond size in the 16-slot
            // backing array are not live entries.
            requests[i] = ((RequestNode) deferreds.items[i]).continuation;
        }
        for (; index < size; index++) {
            requests[index].cancel(cause);
        }
        if (deferreds.isEmpty()) {
            return;
        }
        Assertions.fail("uncancelled requests present");
    }

    public void onBitmapLoaded(Bitmap bitmap) {
    }

    /**
     * Resumes every queued continuation in order, from index 0 through the range's last element,
     * then empties the list so a later call does not resume the same continuations again.
     */
    public void checkRequests() {
        MutableNodeList mutableNodeList = (MutableNodeList) target;
        int last = new IntProgressionRange(0, mutableNodeList.size - 1, 1).last;
        for (int i = 0; i <= last; i++) {
            ((RequestNode) mutableNodeList.items[i]).continuation.resume();
        }
        // Clearing comes after all resumes, so each node still present at the start is resumed
        // exactly once.
        mutableNodeList.clear();
    }

    /**
     * Undoes a binding made by bindServiceTracked. For a tracked, non-internal connection, the
     * stored map value is what gets unbound, and the entry is removed in a finally block so the
     * map is cleaned up even if unbinding throws. Internal or untracked connections are unbound
     * directly. Android throws IllegalArgumentException for a connection it does not know, and
     * that exception and the two others listed are swallowed, so unbinding twice does not crash.
     */
    public void unbindConnection(Context context, ServiceConnection connection) {
        ConcurrentHashMap<ServiceConnection, ServiceConnection> activeBindings = (ConcurrentHashMap<ServiceConnection, ServiceConnection>) target;

        if (!(connection instanceof InternalServiceConnection) && activeBindings.containsKey(connection)) {
            try {
                // Unbinds the stored value because that is the instance registered in the map when
                // the binding was tracked.
                ServiceConnection stored = activeBindings.get(connection);
                try {
                    context.unbindService(stored);
                } catch (IllegalArgumentException ex) {
                } catch (IllegalStateException ex2) {
                } catch (NoSuchElementException ex3) {
                }
            } finally {
                // Runs after the unbind attempt whatever its outcome, so the entry is dropped even
                // when unbindService throws.
                activeBindings.remove(connection);
            }
            return;
        }
        try {
            context.unbindService(connection);
        } catch (IllegalArgumentException ex) {
        } catch (IllegalStateException ex5) {
        } catch (NoSuchElementException ex6) {
        }
    }

    /**
     * In mode 13 nothing is appended and null is returned. Otherwise it writes a class header into
     * the StringBuilder in this order: context receivers, annotations, visibility, modality,
     * modifiers, kind keyword, name, type parameters, primary constructor, supertypes and where
     * clause, then returns Unit.INSTANCE.
     */
    public Object renderClass(ClassDecl classDescriptor, Object sb) {
        int mode = this.mode;
        Unit unit = null;
        switch (mode) {
            case 13:
                break;
            default:
                {
                    StringBuilder contentBuilder = (StringBuilder) sb;
                    contentBuilder.getClass();
                    DeclarationRenderer renderer = (DeclarationRenderer) target;
                    RenderOptions renderOptions = renderer.options;
                    // Enum entries skip the visibility and the whole type-parameter, constructor
                    // and supertype tail.
                    boolean isEnumEntry = classDescriptor.getKind() == DeclKind.ENUM_ENTRY;
                    // When rendering starts from the name, every leading modifier and the kind
                    // keyword are skipped.
                    if (!renderer.isStartFromName()) {
                        List contextReceivers = classDescriptor.getContextReceivers();
                        contextReceivers.getClass();
                        renderer.renderContextReceivers(contentBuilder, contextReceivers);
                        renderer.renderAnnotations(contentBuilder, classDescriptor, null);
                        if (!isEnumEntry) {
                            Visibility visibility = classDescriptor.getVisibility();
                            visibility.getClass();
                            renderer.renderVisibility(visibility, contentBuilder);
                        }
                        // Modality is left out where it is implied: an interface that is ABSTRACT
                        // or a singleton kind that is FINAL prints none, while an open class
                        // prints its modality.
                        if ((classDescriptor.getKind() != DeclKind.INTERFACE || classDescriptor.getModality() != Modality.ABSTRACT)
                                && (!classDescriptor.getKind().isSingleton() || classDescriptor.getModality() != Modality.FINAL)) {
                            Modality modality = classDescriptor.getModality();
                            modality.getClass();
                            renderer.renderModality(modality, contentBuilder, DeclarationRenderer.implicitModality(classDescriptor));
                        }
                        renderer.renderPlatformModifiers(classDescriptor, contentBuilder);
                        // Each modifier is printed only if the renderer's modifier set allows that
                        // kind and the class actually has the property, for example a data class
                        // with DATA enabled gets data.
                        renderer.renderModifier("inner", contentBuilder, renderer.getModifiers().contains(ModifierKind.INNER) && classDescriptor.isInner());
                        renderer.renderModifier("data", contentBuilder, renderer.getModifiers().contains(ModifierKind.DATA) && classDescriptor.isData());
                        renderer.renderModifier("inline", contentBuilder, renderer.getModifiers().contains(ModifierKind.INLINE) && classDescriptor.isInline());
                        renderer.renderModifier("value", contentBuilder, renderer.getModifiers().contains(ModifierKind.VALUE) && classDescriptor.isValue());
                        renderer.renderModifier("fun", contentBuilder, renderer.getModifiers().contains(ModifierKind.FUN) && classDescriptor.isFun());

                        String classString;
                        // Companion objects print companion object whatever their kind. Other
                        // kinds map by ordinal 0 to 5, so this relies on the DeclKind constant
                        // order; reordering that enum would change the printed keywords.
                        if (classDescriptor.isCompanionObject()) {
                            classString = "companion object";
                        } else {
                            int ordinal = classDescriptor.getKind().ordinal();
                            if (ordinal == 0) {
                                classString = "class";
                            } else if (ordinal == 1) {
                                classString = "interface";
                            } else if (ordinal == 2) {
                                classString = "enum class";
                            } else if (ordinal == 3) {
                                classString = "enum entry";
                            } else if (ordinal == 4) {
                                classString = "annotation class";
                            } else if (ordinal == 5) {
                                classString = "object";
                            } else {
                                // An ordinal above 5 ends the switch with unit still null, so the
                                // method returns null for that class.
                                Unreachable.raise();
                                break;
                            }
                        }
                        contentBuilder.append(renderer.renderKeyword(classString));
                    }

                    // Non-companions get a space and their name. For companions, the optional
                    // container text and the companion's own name are handled separately below.
                    if (!DeclUtils.isCompanion(classDescriptor)) {
                        if (!renderer.isStartFromName()) {
                            DeclarationRenderer.appendSpaceIfNeeded(contentBuilder);
                        }
                        renderer.renderName(classDescriptor, contentBuilder, true);
                    } else {
                        OptionValue groupWithCompanion = renderOptions.showCompanionContainer;
                        // The PROPERTIES entries are only null-checked throughout these methods;
                        // the decision is always taken from the OptionValue's value.
                        PropertyMeta property31 = RenderOptions.PROPERTIES[31];
                        groupWithCompanion.getClass();
                        property31.getClass();
                        if ((Boolean) groupWithCompanion.value) {
                            if (renderer.isStartFromName()) {
                                // The companion keyword was skipped by the start-from-name path
                                // above, so it is added here instead; otherwise it was already
                                // printed.
                                contentBuilder.append("companion object");
                            }
                            DeclarationRenderer.appendSpaceIfNeeded(contentBuilder);

                            // With a container named Outer, this adds of Outer after the keyword;
                            // without a container nothing is added.
                            Declaration container = classDescriptor.getContainer();
                            if (container != null) {
                                contentBuilder.append("of ");
                                Identifier containerName = container.getName();
                                containerName.getClass();
                                contentBuilder.append(renderer.formatName(containerName, false));
                            }
                        }

                        // The companion's own name is printed in verbose mode or when it differs
                        // from the reserved default companion name, so a companion keeping the
                        // default name shows no name of its own.
                        if (renderer.isVerbose() || !Intrinsics.areEqual(classDescriptor.getName(), ReservedNames.DEFAULT_COMPANION)) {
                            if (!renderer.isStartFromName()) {
                                DeclarationRenderer.appendSpaceIfNeeded(contentBuilder);
                            }
                            Identifier className = classDescriptor.getName();
                            className.getClass();
                            contentBuilder.append(renderer.formatName(className, true));
                        }
                    }
                    if (!isEnumEntry) {
                        List typeParams = classDescriptor.getDeclaredTypeParameters();
                        typeParams.getClass();
                        renderer.renderTypeParameters(typeParams, contentBuilder, false);
                        renderer.renderCapturedTypeParameters(classDescriptor, contentBuilder);
                        // Singleton kinds never show a primary constructor, even when
                        // showPrimaryConstructor is on.
                        if (!classDescriptor.getKind().isSingleton()) {
                            OptionValue primaryGroup = renderOptions.showPrimaryConstructor;
                            PropertyMeta prop7 = RenderOptions.PROPERTIES[7];
                            primaryGroup.getClass();
                            prop7.getClass();
                            if ((Boolean) primaryGroup.value) {
                                ConstructorDecl primaryConstructor = classDescriptor.getPrimaryConstructor();
                                // A class without a primary constructor gets no constructor text
                                // even when the option is on.
                                if (primaryConstructor != null) {
                                    contentBuilder.append(" ");
                                    renderer.renderAnnotations(contentBuilder, primaryConstructor, null);
                                    Visibility primaryVisibility = primaryConstructor.getVisibility();
                                    primaryVisibility.getClass();
                                    renderer.renderVisibility(primaryVisibility, contentBuilder);
                                    contentBuilder.append(renderer.renderKeyword("constructor"));

                                    List params = primaryConstructor.getValueParameters();
                                    params.getClass();
                                    renderer.renderValueParameters((Collection) params, primaryConstructor.hasStableParameterNames(), contentBuilder);
                                }
                            }
                        }

                        OptionValue superTypesGroup = renderOptions.omitSupertypes;
                        PropertyMeta prop22 = RenderOptions.PROPERTIES[22];
                        superTypesGroup.getClass();
                        prop22.getClass();
                        // Supertypes are left out when omitSupertypes is set or the class's
                        // default type is Nothing. A single supertype that isDefaultSupertype
                        // accepts is also left out, while two supertypes A and B render as : A, B.
                        if (!((Boolean) superTypesGroup.value) && !TypeChecks.isNothing(classDescriptor.getDefaultType())) {
                            Collection supers = classDescriptor.getTypeConstructor().getSupertypes();
                            supers.getClass();
                            if (!supers.isEmpty()
                                    && (supers.size() != 1 || !TypeChecks.isDefaultSupertype((TypeRef) supers.iterator().next()))) {
                                DeclarationRenderer.appendSpaceIfNeeded(contentBuilder);
                                contentBuilder.append(": ");
                                JoinUtils.joinTo((Iterable) supers, contentBuilder, ", ", null, null, new TypeRenderFunction(renderer, 1), 60);
                            }
                        }

                        // The where clause uses the same declared type parameters that were
                        // printed above.
                        renderer.renderWhereClause(contentBuilder, typeParams);
                    }

                    unit = Unit.INSTANCE;
                    break;
                }
        }
        return unit;
    }

    /**
     * In mode 13 a constructor is handled like any function and yields a FunctionRef. Otherwise it
     * writes annotations, visibility, member kind, the constructor keyword, an optional class
     * name, parameters, an optional delegation call and a where clause, then returns
     * Unit.INSTANCE.
     */
    public Object renderConstructor(ConstructorDecl constructor, Object obj) {
        switch (mode) {
            case 13:
                return renderFunctionEntry(constructor, obj);
            default:
                {
                    boolean isPrimaryConstructor = constructor.isPrimary;
                    StringBuilder builder = (StringBuilder) obj;
                    builder.getClass();
                    DeclarationRenderer renderer = (DeclarationRenderer) target;
                    renderer.getClass();
                    renderer.renderAnnotations(builder, constructor, null);
                    RenderOptions options = renderer.options;
                    OptionValue classBodyGroup = options.showSealedConstructorVisibility;
                    PropertyMeta[] properties = RenderOptions.PROPERTIES;
                    PropertyMeta prop13 = properties[13];
                    classBodyGroup.getClass();
                    prop13.getClass();

                    boolean shouldRenderVisibility;
                    // Constructors of sealed classes hide their visibility unless
                    // showSealedConstructorVisibility is on; all other owners always go through
                    // renderVisibility.
                    if (((Boolean) classBodyGroup.value) || constructor.getOwnerClass().getModality() != Modality.SEALED) {
                        Visibility visibility1 = constructor.getVisibility();
                        visibility1.getClass();
                        shouldRenderVisibility = renderer.renderVisibility(visibility1, builder);
                    } else {
                        shouldRenderVisibility = false;
                    }
                    renderer.renderMemberKind(constructor, builder);

                    OptionValue keywordGroup = options.alwaysShowConstructorKeyword;
                    PropertyMeta prop40 = properties[40];
                    keywordGroup.getClass();
                    prop40.getClass();
                    boolean renderConstructorKeyword;
                    // The keyword is dropped only when the option is off, the constructor is
                    // primary and renderVisibility reported that nothing was written; a secondary
                    // constructor always gets it.
                    if (!((Boolean) keywordGroup.value) && isPrimaryConstructor && !shouldRenderVisibility) {
                        renderConstructorKeyword = false;
                    } else {
                        renderConstructorKeyword = true;
                    }
                    if (renderConstructorKeyword) {
                        builder.append(renderer.renderKeyword("constructor"));
                    }

                    ClassDecl containerClass = constructor.getContainingClass();
                    containerClass.getClass();

                    OptionValue classNameGroup = options.showConstructorClassName;
                    PropertyMeta prop25 = properties[25];
                    classNameGroup.getClass();
                    prop25.getClass();
                    // A space is added only when the keyword was written, so the class name never
                    // follows a stray space.
                    if ((Boolean) classNameGroup.value) {
                        if (renderConstructorKeyword) {
                            builder.append(" ");
                        }
                        renderer.renderName(containerClass, builder, true);
                        renderer.renderTypeParameters(constructor.getTypeParameters(), builder, false);
                    }

                    List params = constructor.getValueParameters();
                    params.getClass();
                    renderer.renderValueParameters((Collection) params, constructor.hasStableParameterNames(), builder);

                    OptionValue delegatedGroup = options.showConstructorDelegation;
                    PropertyMeta prop15 = properties[15];
                    delegatedGroup.getClass();
                    prop15.getClass();
                    // Secondary constructors can show a delegation to the primary one that lists
                    // only primary parameters with no default value and no vararg type. For a
                    // primary constructor (a, b = 1, vararg c) only a is listed, and if no
                    // parameter qualifies nothing is appended.
                    if (((Boolean) delegatedGroup.value) && !isPrimaryConstructor) {
                        CallableDecl delegated = containerClass.getPrimaryConstructor();
                        if (delegated != null) {
                            List paramsCollection = delegated.getValueParameters();
                            paramsCollection.getClass();
                            ArrayList superFuncs = new ArrayList<>();
                            for (Object parm : (Iterable) paramsCollection) {
                                ValueParameter param = (ValueParameter) parm;
                                if (!param.hasDefaultValue() && param.varargType == null) {
                                    superFuncs.add(parm);
                                }
                            }
                            if (!superFuncs.isEmpty()) {
                                builder.append(" : ");
                                builder.append(renderer.renderKeyword("this"));
                                builder.append(JoinUtils.joinToString(superFuncs, ", ", "(", ")", ParamFormatters.ARGUMENT_FORMAT, 24));
                            }
                        }
                    }

                    // The where clause is controlled by the same showConstructorClassName option
                    // that controls the class name above.
                    OptionValue typeParamsGroup = options.showConstructorClassName;
                    PropertyMeta prop26 = RenderOptions.PROPERTIES[25];
                    typeParamsGroup.getClass();
                    prop26.getClass();
                    if ((Boolean) typeParamsGroup.value) {
                        renderer.renderWhereClause(builder, constructor.getTypeParameters());
                    }

                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * In mode 13 the second argument must be a Unit and the result is a FunctionRef that binds the
     * ReflectContainer target to the function. In every other mode the function is written as text
     * and Unit.INSTANCE is returned.
     */
    public Object renderFunctionEntry(FunctionDecl function, Object obj) {
        switch (mode) {
            case 13:
                {
                    ((Unit) obj).getClass();
                    return new FunctionRef((ReflectContainer) target, function);
                }
            default:
                renderFunction(function, (StringBuilder) obj);
                return Unit.INSTANCE;
        }
    }

    /**
     * Writes a function signature. Starting from the name skips everything before the name. The
     * startFromDeclarationKeyword option skips only the modifiers, so fun, the type parameters and
     * the receiver are still written. After the name come the parameters, trailing receiver,
     * return type and where clause.
     */
    public void renderFunction(FunctionDecl function, StringBuilder sb) {
        sb.getClass();
        DeclarationRenderer renderer = (DeclarationRenderer) target;
        RenderOptions options = renderer.options;
        // Both locals refer to the same renderer options object.
        RenderOptions options2 = renderer.options;
        if (!renderer.isStartFromName()) {
            OptionValue startGroup = options2.startFromDeclarationKeyword;
            PropertyMeta[] properties = RenderOptions.PROPERTIES;
            PropertyMeta prop5 = properties[5];
            startGroup.getClass();
            prop5.getClass();
            if (!(Boolean) startGroup.value) {
                List contextReceivers = function.getContextReceiverParameters();
                contextReceivers.getClass();
                renderer.renderContextReceivers(sb, contextReceivers);
                renderer.renderAnnotations(sb, function, null);
                Visibility visibility1 = function.getVisibility();
                visibility1.getClass();
                renderer.renderVisibility(visibility1, sb);
                renderer.renderCallableModality(function, sb);
                // With showFunctionModifiers off, only suspend is written from the modifier group,
                // in the else branch below.
                OptionValue group1 = options2.showFunctionModifiers;
                PropertyMeta prop44 = properties[44];
                group1.getClass();
                prop44.getClass();
                if ((Boolean) group1.value) {
                    renderer.renderPlatformModifiers(function, sb);
                }
                renderer.renderOverride(function, sb);
                OptionValue group2 = options2.showFunctionModifiers;
                PropertyMeta prop44Again = properties[44];
                group2.getClass();
                prop44Again.getClass();
                if ((Boolean) group2.value) {
                    boolean operator = function.isOperator();
                    boolean renderInfix = false;
                    boolean renderOperator;
                    // Operator is shown for an operator function unless it overrides another
                    // operator function while showOverriddenModifiers is off. For example, an
                    // operator plus overriding an operator plus prints no operator with the option
                    // off.
                    operatorCheck: {
                        if (operator) {
                            Collection overridden = function.getOverridden();
                            overridden.getClass();
                            Iterable overriddenIterable = (Iterable) overridden;
                            anyOperatorOverridden: {
                                if (!overridden.isEmpty()) {
                                    Iterator iterator = overriddenIterable.iterator();
                                    // Scans the overridden functions until one is an operator. If
                                    // none is found, the labeled break leads to renderOperator =
                                    // true.
                                    do {
                                        if (!iterator.hasNext()) {
                                            break anyOperatorOverridden;
                                        }
                                    } while (!((FunctionDecl) iterator.next()).isOperator());
                                    OptionValue group4 = options2.showOverriddenModifiers;
                                    PropertyMeta prop39 = RenderOptions.PROPERTIES[39];
                                    group4.getClass();
                                    prop39.getClass();
                                    if (!(Boolean) group4.value) {
                                        renderOperator = false;
                                        break operatorCheck;
                                    }
                                }
                            }
                            renderOperator = true;
                        } else {
                            renderOperator = false;
                        }
                    }
                    // Infix follows the same rule as operator: it is hidden only when an
                    // overridden function is also infix and showOverriddenModifiers is off.
                    infixCheck: {
                        if (function.isInfix()) {
                            Collection overridden = function.getOverridden();
                            overridden.getClass();
                            Iterable overriddenIterable = (Iterable) overridden;
                            anyInfixOverridden: {
                                if (!overridden.isEmpty()) {
                                    Iterator iterator = overriddenIterable.iterator();
                                    do {
                                        if (!iterator.hasNext()) {
                                            break anyInfixOverridden;
                                        }
                                    } while (!((FunctionDecl) iterator.next()).isInfix());
                                    OptionValue group3 = options2.showOverriddenModifiers;
                                    PropertyMeta prop39 = RenderOptions.PROPERTIES[39];
                                    group3.getClass();
                                    prop39.getClass();
                                    if (!(Boolean) group3.value) {
                                        break infixCheck;
                                    }
                                }
                            }
                            renderInfix = true;
                        }
                    }
                    // Sets the fixed output order: tailrec, suspend, inline, infix, operator.
                    renderer.renderModifier("tailrec", sb, function.isTailrec());
                    renderer.renderModifier("suspend", sb, function.isSuspend());
                    renderer.renderModifier("inline", sb, function.isInline());
                    renderer.renderModifier("infix", sb, renderInfix);
                    renderer.renderModifier("operator", sb, renderOperator);
                } else {
                    renderer.renderModifier("suspend", sb, function.isSuspend());
                }
                renderer.renderMemberKind(function, sb);
                // Verbose mode adds inline markers for the two hidden-function flags before the
                // fun keyword.
                if (renderer.isVerbose()) {
                    if (function.isHiddenToOvercomeSignatureClash()) {
                        sb.append("/*isHiddenToOvercomeSignatureClash*/ ");
                    }
                    if (function.isHiddenForResolutionEverywhereBesideSupercalls()) {
                        sb.append("/*isHiddenForResolutionEverywhereBesideSupercalls*/ ");
                    }
                }
            }
            sb.append(renderer.renderKeyword("fun"));
            sb.append(" ");
            List typeParams = function.getTypeParameters();
            typeParams.getClass();
            renderer.renderTypeParameters(typeParams, sb, true);
            // An extension receiver is written with its annotations under the RECEIVER use-site
            // target, then its type and a dot, giving the form fun String.name.
            ReceiverParameter receiver = function.getExtensionReceiver();
            if (receiver != null) {
                renderer.renderAnnotations(sb, receiver, UseSiteTarget.RECEIVER);
                TypeRef receiverType = receiver.getType();
                receiverType.getClass();
                sb.append(renderer.renderReceiverType(receiverType));
                sb.append(".");
            }
        }
        renderer.renderName(function, sb, true);
        List params = function.getValueParameters();
        params.getClass();
        renderer.renderValueParameters((Collection) params, function.hasStableParameterNames(), sb);
        renderer.renderTrailingReceiver(function, sb);
        TypeRef rt = function.getReturnType();
        OptionValue omitReturnGroup = options.omitReturnType;
        PropertyMeta[] properties = RenderOptions.PROPERTIES;
        PropertyMeta prop10 = properties[10];
        omitReturnGroup.getClass();
        prop10.getClass();
        // omitReturnType removes the return type entirely. With showUnitReturnType off, a Unit
        // return or a null type prints nothing, so the output is fun f() rather than fun f():
        // Unit. With it on, the type is always written, and a null type shows as [NULL].
        if (!(Boolean) omitReturnGroup.value) {
            OptionValue unitGroup = options.showUnitReturnType;
            PropertyMeta prop9 = properties[9];
            unitGroup.getClass();
            prop9.getClass();
            if (!(Boolean) unitGroup.value && rt != null) {
                Identifier builtinName = TypeChecks.BUILTIN_NAME;
                if (!TypeChecks.isConstructedFrom(rt, BuiltinNames.UNIT)) {
                    sb.append(": ");
                    sb.append(rt == null ? "[NULL]" : renderer.renderType(rt));
                }
            } else {
                sb.append(": ");
                sb.append(rt == null ? "[NULL]" : renderer.renderType(rt));
            }
        }
        List typeParameters = function.getTypeParameters();
        typeParameters.getClass();
        renderer.renderWhereClause(sb, typeParameters);
    }

    /**
     * The accessor render mode picks one of three outputs. Ordinal 0 writes platform modifiers and
     * then the title, for, and the owning property; ordinal 1 renders the accessor as a full
     * function; ordinal 2 writes nothing. Any other ordinal goes to Unreachable.raise.
     */
    public void renderSectionFor(AccessorDecl section, StringBuilder sb, String title) {
        DeclarationRenderer renderer = (DeclarationRenderer) target;
        OptionValue renderMode = renderer.options.accessorRenderMode;
        PropertyMeta modeProperty = RenderOptions.PROPERTIES[32];
        renderMode.getClass();
        modeProperty.getClass();
        int modeId = ((AccessorStyle) renderMode.value).ordinal();
        if (modeId != 0) {
            if (modeId != 1) {
                if (modeId == 2) {
                    return;
                }
                Unreachable.raise();
                return;
            }
            renderFunction(section, sb);
            return;
        }
        renderer.renderPlatformModifiers(section, sb);
        sb.append(title.concat(" for "));
        CorrespondingProperty handle = section.getCorrespondingProperty();
        handle.getClass();
        DeclarationRenderer.renderProperty(renderer, handle, sb);
    }

    /**
     * In mode 13, returns a property reference class chosen by mutability and by how many
     * receivers are present. In other modes it renders the property text into the builder and
     * returns Unit.INSTANCE.
     */
    public Object renderProperty(PropertyDecl property, Object sb) {
        int mode = this.mode;
        Object targetField = this.target;
        switch (mode) {
            case 13:
                {
                    Unit context = (Unit) sb;
                    ReflectContainer payload = (ReflectContainer) targetField;
                    property.getClass();
                    context.getClass();
                    // Counts the dispatch and extension receivers, giving 0, 1 or 2. For example,
                    // a val with only an extension receiver counts 1 and gets PropertyRef1, and a
                    // var with both receivers gets MutablePropertyRef2.
                    int receiverCount = (property.dispatchReceiver != null ? 1 : 0) + (property.extensionReceiver != null ? 1 : 0);
                    if (property.isMutable) {
                        if (receiverCount == 0) {
                            return new MutablePropertyRef0(payload, property);
                        }
                        if (receiverCount == 1) {
                            return new MutablePropertyRef1(payload, property);
                        }
                        if (receiverCount == 2) {
                            return new MutablePropertyRef2(payload, property);
                        }
                    } else {
                        if (receiverCount == 0) {
                            return new PropertyRef0(payload, property);
                        }
                        if (receiverCount == 1) {
                            return new PropertyRef1(payload, property);
                        }
                        if (receiverCount == 2) {
                            return new PropertyRef2(payload, property);
                        }
                    }
                    Failures.throwUnsupportedWithValue(property, "Unsupported property: ");
                    return null;
                }
            default:
                {
                    StringBuilder result = (StringBuilder) sb;
                    property.getClass();
                    result.getClass();
                    DeclarationRenderer.renderProperty((DeclarationRenderer) targetField, property, result);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Binds a service and records non-internal connections in the map so unbindConnection can find
     * them later. Binding is refused, returning false, when the target package is flagged as
     * stopped. An intent without a component, or a package that cannot be found, counts as not
     * stopped.
     */
    public boolean bindServiceTracked(Context context, String bindingKey, Intent serviceIntent, ServiceConnection connection, int flags, Executor executor) {
        ConcurrentHashMap<ServiceConnection, ServiceConnection> activeBindings = (ConcurrentHashMap<ServiceConnection, ServiceConnection>) target;

        ComponentName component = serviceIntent.getComponent();
        int stoppedFlag;
        if (component != null) {
            String packageName = component.getPackageName();
            try {
                // ApplicationInfo.FLAG_STOPPED
                if ((ContextWrappers.from(context).context.getPackageManager().getApplicationInfo(packageName, 0).flags & 0x200000) != 0) {
                    stoppedFlag = 1;
                } else {
                    stoppedFlag = 0;
                }
            } catch (PackageManager.NameNotFoundException ex) {
                stoppedFlag = 0;
            }
        } else {
            stoppedFlag = 0;
        }
        if (stoppedFlag != 0) {
            Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
            return false;
        }
        if (!(connection instanceof InternalServiceConnection)) {
            // putIfAbsent keeps the first entry. When an equal but different connection object is
            // already registered, only a warning is logged, and the earlier object stays as the
            // value that unbindConnection will unbind.
            ServiceConnection existing = activeBindings.putIfAbsent(connection, connection);
            if (existing != null && connection != existing) {
                Log.w("ConnectionTracker",
                        String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", connection, bindingKey,
                        serviceIntent.getAction()));
            }
            if (executor == null) {
                executor = null;
            }
            boolean bound;
            try {
                // The executor overload of bindService exists only from API 29, so older devices,
                // or a call without an executor, use the flag-based overload.
                if (Build.VERSION.SDK_INT >= 29 && executor != null) {
                    bound = context.bindService(serviceIntent, flags, executor, connection);
                } else {
                    bound = context.bindService(serviceIntent, connection, flags);
                }
            } catch (Throwable e) {
                // The two-argument remove drops the entry only if it still maps this connection to
                // itself, so an earlier equal registration kept by putIfAbsent is left in place.
                activeBindings.remove(connection, connection);
                throw e;
            }
            // The entry stays tracked only when the system reports a successful bind; a false
            // result removes it again so no stale binding remains.
            if (bound) {
                return bound;
            }
            activeBindings.remove(connection, connection);
            return false;
        }
        // Internal connections are bound the same way but never enter the tracking map.
        if (executor == null) {
            executor = null;
        }
        return Build.VERSION.SDK_INT >= 29 && executor != null ? context.bindService(serviceIntent, flags, executor, connection)
                : context.bindService(serviceIntent, connection, flags);
    }

    @Override
    public FunctionCopyBuilder withParameters(List list) {
        return this;
    }

    @Override
    public FunctionCopyBuilder withFlags(int flags) {
        // A zero flags value is rejected with a NullPointerException; any other value is accepted
        // and not stored.
        if (flags == 0) {
            throw null;
        }
        return this;
    }

    @Override
    public FunctionDecl build() {
        return (BuiltFunction) target;
    }

    @Override
    public int readInt() throws ImageReadException {
        return (readByte() << 8) | readByte();
    }

    @Override
    public void clear() {
        ((DiskCache) target).clear();
    }

    @Override
    public void onRequestPermissionsResult(Object result) {
        Map map = (Map) result;
        FragmentController controller = (FragmentController) target;
        // The names and results are filled from keySet and values separately, so index j of each
        // refers to the same entry only if the map iterates both views in the same order.
        String[] permissions = (String[]) map.keySet().toArray(new String[0]);
        ArrayList allValues = new ArrayList<>(map.values());
        int[] permResults = new int[allValues.size()];
        for (int j = 0; j < allValues.size(); j++) {
            permResults[j] = ((Boolean) allValues.get(j)).booleanValue() ? 0 : -1;
        }
        // Polling removes the pending entry whether or not its fragment is still found, so each
        // result is used up exactly once.
        LaunchedRequest poll = (LaunchedRequest) controller.pendingPermissionRequests.pollFirst();
        if (poll == null) {
            Log.w("FragmentManager", "No permissions were requested for " + this);
            return;
        }
        String who = poll.who;
        // Looks up the fragment by its who key; a fragment that is gone gets only a log entry, not
        // the result.
        Object fragment = controller.fragmentStore.findActiveFragment(who);
        if (fragment == null) {
            Log.w("FragmentManager", "Permission request result delivered for unknown Fragment " + who);
        } else {
            ((Fragment) fragment).onRequestPermissionsResult(poll.requestCode, permissions, permResults);
        }
    }

    @Override
    public FunctionCopyBuilder withReceiver(ReceiverParameter receiver) {
        return this;
    }

    @Override
    public FunctionCopyBuilder setHidden() {
        return this;
    }

    @Override
    public File getFile(CacheKey request) {
        request.getClass();
        return ((DiskCache) target).getFile(request);
    }

    @Override
    public Intent createIntent(IntentContext intentContext, Serializable serializable) throws ParseException {
        EventFormInput input = (EventFormInput) serializable;
        SuspendingMapper mapper = (SuspendingMapper) target;
        input.getClass();
        AddEventWithFormOptionsRecord options = input.options;
        Intent intent = new Intent("android.intent.action.INSERT").setData(CalendarContract.Events.CONTENT_URI);
        intent.getClass();
        Number calendarId = Numbers.toLongOrNull(input.calendarId);
        if (calendarId != null) {
            intent.putExtra("calendar_id", calendarId.longValue());
        }
        String title = options.getTitle();
        if (title != null) {
            intent.putExtra("title", title);
        }
        Boolean allDay = options.getAllDay();
        if (allDay != null) {
            intent.putExtra("allDay", allDay.booleanValue());
        }
        String notes = options.getNotes();
        if (notes != null) {
            intent.putExtra("description", notes);
        }
        String location = options.getLocation();
        if (location != null) {
            intent.putExtra("eventLocation", location);
        }
        String startDate = options.getStartDate();
        if (startDate != null) {
            intent.putExtra("beginTime", parseTimeMillis(startDate));
        }
        String endDate = options.getEndDate();
        if (endDate != null) {
            intent.putExtra("endTime", parseTimeMillis(endDate));
        }
        String timeZone = options.getTimeZone();
        if (timeZone != null) {
            intent.putExtra("eventTimezone", timeZone);
        }
        EventAvailability availability = options.getAvailability();
        if (availability != null) {
            mapper.getClass();
            intent.putExtra("availability", SuspendingMapper.toAvailability(availability).value);
        }
        RecurrenceRuleRecord recurrenceRule = options.getRecurrenceRule();
        if (recurrenceRule != null) {
            mapper.getClass();
            intent.putExtra("rrule", SuspendingMapper.toRecurrenceRule(recurrenceRule).format());
        }
        boolean startNewActivityTask = options.getStartNewActivityTask();
        Boolean newTask = startNewActivityTask;
        // The expression is null whenever startNewActivityTask is false, so the new-task flag is
        // added only when it is true.
        if ((!startNewActivityTask ? null : newTask) != null) {
            // Intent.FLAG_ACTIVITY_NEW_TASK
            intent.addFlags(268435456);
        }
        return intent;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        source.getClass();
        int srcWidth = source.getWidth();
        int srcHeight = source.getHeight();
        Matrix matrix = new Matrix();
        FlipType flipType = (FlipType) target;
        switch (flipType) {
            case VERTICAL:
                matrix.postScale(1.0f, -1.0f);
                break;
            case HORIZONTAL:
                matrix.postScale(-1.0f, 1.0f);
                break;
            default:
                Unreachable.raise();
                return null;
        }
        Bitmap result = Bitmap.createBitmap(source, 0, 0, srcWidth, srcHeight, matrix, true);
        result.getClass();
        return result;
    }

    @Override
    public Object parseResult(Serializable serializable, int resultCode, Intent intent) {
        EventFormInput input = (EventFormInput) serializable;
        return new CreateEventIntentResult(null, 1, null);
    }

    @Override
    public FunctionCopyBuilder setPreserveSource() {
        return this;
    }

    @Override
    public FunctionCopyBuilder setSignatureChange() {
        return this;
    }

    @Override
    public FunctionCopyBuilder withAnnotations(AnnotationList annotations) {
        annotations.getClass();
        return this;
    }

    @Override
    public void onScanCancelled(Serializable serializable, Object obj) {
        ScanRequest request = (ScanRequest) serializable;
        ((ScanResult) obj).getClass();
        ScanSession session = (ScanSession) target;
        session.launcher = null;
        PendingResult pendingResult = session.continuation;
        if (pendingResult != null) {
            pendingResult.completeExceptionally(new ScanInterruptedException("the document scan was interrupted because the screen was recreated"));
        }
        session.continuation = null;
    }

    @Override
    public void onFontRetrieved(Typeface typeface) {
        FontLoadingTarget fontTarget = (FontLoadingTarget) target;
        if (fontTarget.applyTypeface(typeface)) {
            fontTarget.invalidate(false);
        }
    }

    @Override
    public void onSuccess(Object result) {
        int mode = this.mode;
        Object target = this.target;
        switch (mode) {
            case 5:
                ((ResultContinuation) target).resumeWith(result);
                return;
            case 20:
                {
                    Void unused = (Void) result;
                    return;
                }
            default:
                ((Function1) target).invoke(result);
                return;
        }
    }

    @Override
    public FunctionCopyBuilder withVisibility(Visibility visibility) {
        visibility.getClass();
        return this;
    }

    @Override
    public FunctionCopyBuilder setDropOriginal() {
        return this;
    }

    @Override
    public int readFully(byte[] buffer, int length) throws ImageReadException {
        try {
            int offset = 0;
            int bytesRead = 0;
            for (; offset < length; offset += bytesRead) {
                bytesRead = ((InputStream) target).read(buffer, offset, length - offset);
                if (bytesRead == -1) {
                    break;
                }
            }
            if (offset == 0 && bytesRead == -1) {
                throw new ImageReadException();
            }
            return offset;
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the caught Throwable as it is, including the ImageReadException
            // thrown inside the try and any IOException from the stream, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public short readByte() throws ImageReadException {
        try {
            int value = ((InputStream) target).read();
            if (value == -1) {
                throw new ImageReadException();
            }
            return (short) value;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public long skip(long offset) {
        try {
            InputStream inputStream = (InputStream) target;
            if (offset < 0L) {
                return 0L;
            }
            long remaining;
            long skipped;
            for (remaining = offset; remaining > 0L; remaining -= skipped) {
                skipped = inputStream.skip(remaining);
                if (skipped <= 0L) {
                    if (inputStream.read() == -1) {
                        break;
                    }
                    skipped = 1L;
                }
            }
            return offset - remaining;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public FunctionCopyBuilder withModality(Modality modality) {
        return this;
    }

    @Override
    public String toString() {
        switch (mode) {
            case 1:
                return "ResolvedFeatureGroup(features=" + (LinkedHashSet) target + ")";
            default:
                return super.toString();
        }
    }

    @Override
    public void addAndTrack(CacheKey request, CacheWriter listener) {
        request.getClass();
        DiskCache cache = (DiskCache) target;
        cache.removeRequest(request);
        cache.addAndTrack(request, listener);
    }

    @Override
    public FunctionCopyBuilder setHiddenForResolution() {
        return this;
    }

    @Override
    public FunctionCopyBuilder withReturnType(TypeRef type) {
        type.getClass();
        return this;
    }

    @Override
    public void onCodecError(Throwable throwable) {
        boolean isCodecException = throwable instanceof MediaCodec.CodecException;
        CodecStateHolder stateHolder = (CodecStateHolder) ((CancelListener) target).state;
        if (isCodecException) {
            Throwable codecException = (MediaCodec.CodecException) throwable;
            stateHolder.onError(1, codecException.getMessage(), codecException);
            return;
        }
        stateHolder.onError(0, throwable.getMessage(), throwable);
    }

    @Override
    public Object setResult(CallbackToFutureAdapter.Completer result) {
        DelegatingFuture delegatingFuture = (DelegatingFuture) target;
        StateChecks.checkState("The result can only set once!", delegatingFuture.fallback == null);
        delegatingFuture.fallback = result;
        return "FutureChain[" + delegatingFuture + "]";
    }

    @Override
    public FunctionCopyBuilder setSubstituted() {
        return this;
    }

    /**
     * General-purpose constructor; the caller must pair a mode with a target of the type that
     * mode's methods cast to.
     */
    public MultiModeAdapter(int i, Object object) {
        mode = i;
        target = object;
    }

    /**
     * Mode 24 is the flip transform. transform reads target as this FlipType.
     */
    public MultiModeAdapter(FlipType flipType) {
        mode = 24;
        flipType.getClass();
        target = flipType;
    }

    public MultiModeAdapter(SuspendingMapper suspendingMapper) {
        // Mode 2 holds the mapper that createIntent uses for availability and recurrence
        // conversion.
        mode = 2;
        suspendingMapper.getClass();
        target = suspendingMapper;
    }

    public MultiModeAdapter(ConfigSnapshot snapshot) {
        mode = 27;
        // Copies the snapshot's entries into a new HashMap wrapped as unmodifiable, so later
        // changes to the snapshot's map do not show up here and the held map cannot be changed.
        target = Collections.unmodifiableMap(new HashMap<>(snapshot.entries));
    }

    public MultiModeAdapter(SettingsCipher settingsCipher) {
        mode = 10;
        // Mode 10 wraps the given cipher in a new WidgetServerStore that this adapter then holds.
        target = new WidgetServerStore(settingsCipher);
    }

    public MultiModeAdapter(NodeConverter nodeConverter) {
        mode = 19;
        Boolean initial = Boolean.FALSE;
        target = new FlagHolder(2, initial);
    }

    public MultiModeAdapter(ValueSource object) {
        // Mode 12 stores the given source after a null check.
        mode = 12;
        object.getClass();
        target = object;
    }

    public MultiModeAdapter(LaunchResolver launchResolver) {
        mode = 29;
        // Mode 29 holds the launch resolver as its target.
        target = launchResolver;
        new LinkedHashSet<>();
        new EntryMap();
        new ReferenceQueue<>();
        new HashSet<>();
    }

    /**
     * The unchecked cast to T lets any Throwable, checked or not, be rethrown without being
     * declared. The method never returns normally; its RuntimeException return type only lets
     * callers write throw sneakyThrow(t) to end a branch.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
