// Stand-in for the native game engine: a Robolectric shadow of JniTestHelper's native methods
// that keeps what it is given, for tests to read.
package stubs;

import com.norrera.jni.JniTestHelper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(JniTestHelper.class)
public class NativeEngine {
	public static int golds;
	public static boolean exited;
	public static String packageName;

	@Implementation
	protected static void nativeIapBuyed(int golds) {
		NativeEngine.golds += golds;
	}

	@Implementation
	protected static void nativeExitApp() {
		exited = true;
	}

	@Implementation
	protected static void nativeSetPackageName(String packname) {
		packageName = packname;
	}
}
