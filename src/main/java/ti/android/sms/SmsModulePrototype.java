/*
 * Rhino bridge that exposes SmsModule to JavaScript. The first instance of exactly this class
 * becomes a shared static prototype that later instances chain to, and every instance defines the
 * CANCELLED, SENT, DELIVERED and FAILED constants. Script member names are resolved to numeric ids
 * in findPrototypeId, bound with their arity in initPrototypeId, and dispatched in execIdCall,
 * which forwards sendSMS to the SmsModule behind the proxy. dispose clears the shared prototype so
 * that a later construction can set it again.
 */
package ti.android.sms;

import org.appcelerator.kroll.KrollModulePrototype;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.kroll.KrollProxySupport;
import org.appcelerator.kroll.common.Log;
import org.appcelerator.kroll.runtime.rhino.KrollGeneratedBindings;
import org.appcelerator.kroll.runtime.rhino.Proxy;
import org.appcelerator.kroll.runtime.rhino.TypeConverter;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.IdFunctionObject;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.Undefined;

public class SmsModulePrototype extends KrollModulePrototype {
	private static final String TAG = "SmsModulePrototype";
	private static final String CLASS_TAG = "SmsModule";

	private static SmsModulePrototype smsModulePrototype;

	public static SmsModulePrototype getProxyPrototype() {
		return smsModulePrototype;
	}

	public static void dispose() {
		Log.d(TAG, "dispose()", Log.DEBUG_MODE);
		smsModulePrototype = null;
	}

	public SmsModulePrototype() {
		super();

		// Subclass instances never take the shared slot; only the first plain SmsModulePrototype
		// does, and only then is its class registered with the generated bindings.
		if (smsModulePrototype == null
				&& this.getClass().equals(SmsModulePrototype.class)) {
			smsModulePrototype = this;
			KrollGeneratedBindings
					.registerUsedPrototypeClass(this.getClass());
		}

		this.isModule = true;

		putConst("CANCELLED", this, SmsModule.CANCELLED);
		putConst("SENT", this, SmsModule.SENT);
		putConst("DELIVERED", this, SmsModule.DELIVERED);
		putConst("FAILED", this, SmsModule.FAILED);
	}

	/**
	 * The shared prototype chains up to the generic module prototype; every other instance chains
	 * to the shared one.
	 */
	public Scriptable getPrototype() {
		return this == smsModulePrototype ? KrollModulePrototype
				.getProxyPrototype() : smsModulePrototype;
	}

	protected Class<? extends Proxy> getParent() {
		return KrollModulePrototype.class;
	}

	protected KrollProxySupport createProxy(String creationUrl, Object[] args) {
		return KrollProxy.createProxy(SmsModule.class, getRhinoObject(), args,
				creationUrl);
	}

	// Method
	public void sendSMS(Context cx, Scriptable thisObj, Object[] args) {
		Log.d(TAG, "sendSMS()", Log.DEBUG_MODE);
		try {
			// thisObj must be a Rhino Proxy wrapping an SmsModule; a failed cast is rethrown below
			// as a script error.
			SmsModule proxy = (SmsModule) ((Proxy) thisObj).getProxy();

			// Arguments beyond two are ignored, while fewer raise an error; for example, one
			// argument gives "Expected 2 but got 1".
			if (args.length < 2) {
				throw new IllegalArgumentException(
						"sendSMS: Invalid number of arguments. Expected 2 but got "
								+ args.length);
			}
			String arg0 = TypeConverter
					.jsObjectToJavaString(args[0], thisObj);
			String arg1 = TypeConverter
					.jsObjectToJavaString(args[1], thisObj);
			proxy.sendSMS(arg0, arg1);
		} catch (Throwable t) {
			// Wraps any Throwable, including the argument-count error, in a script runtime
			// exception for the calling JavaScript.
			Context.throwAsScriptRuntimeEx(t);
		}
	}
	// Prototype

	public static final int MAX_INSTANCE_ID = -1;
	/**
	 * Highest prototype id; it must equal the largest Id_ constant below.
	 */
	public static final int MAX_PROTOTYPE_ID = 2;

	private static final int Id_constructor = 1;
	private static final int Id_sendSMS = 2;

	@Override
	protected int getMaxPrototypeId() {
		return MAX_PROTOTYPE_ID;
	}

	/**
	 * Picks a candidate by length and then confirms the exact name: "sendSMS" (7 characters) maps
	 * to 2 and "constructor" (11) maps to 1. For example, "sendSMX" has length 7 but fails the
	 * equals check and yields 0, meaning no member of this class.
	 */
	protected int findPrototypeId(String s) {
		int id = 0;
		String X = null;
		int s_length = s.length();
		if (s_length == 7) {
			X = "sendSMS";
			id = Id_sendSMS;
		} else if (s_length == 11) {
			X = "constructor";
			id = Id_constructor;
		}
		if (X != null && X != s && !X.equals(s)) {
			id = 0;
		}
		return id;
	}

	@Override
	protected void initPrototypeId(int id) {
		String s;
		int arity;

		switch (id) {
		case Id_constructor:
			arity = 0;
			s = "constructor";
			break;
		case Id_sendSMS:
			arity = 2;
			s = "sendSMS";
			break;
		// Ids not declared here are passed to the base module prototype.
		default:
			super.initPrototypeId(id);
			return;
		}
		initPrototypeMethod(CLASS_TAG, id, s, arity);

	}

	public Object execIdCall(IdFunctionObject f, Context cx, Scriptable scope,
			Scriptable thisObj, Object[] args) {
		// Calls tagged for other classes, such as inherited module methods, are handled by the
		// base class.
		if (!f.hasTag(CLASS_TAG)) {
			return super.execIdCall(f, cx, scope, thisObj, args);
		}
		// Walks up the prototype chain until it finds an SmsModulePrototype or the chain ends in
		// null.
		do {
			if (thisObj == null || (thisObj instanceof SmsModulePrototype))
				break;
			thisObj = thisObj.getPrototype();
		} while (true);

		int id = f.methodId();
		switch (id) {
		case Id_constructor:
			return jsConstructor(scope, args);
		case Id_sendSMS:
			sendSMS(cx, thisObj, args);
			return Undefined.instance;
		}

		// Reached only for an id tagged for this class that the switch does not handle.
		throw new IllegalArgumentException(String.valueOf(id));
	}

	@Override
	public String getClassName() {
		return CLASS_TAG;
	}

}
