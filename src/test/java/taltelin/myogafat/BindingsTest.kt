package taltelin.myogafat

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.lang.reflect.InvocationTargetException

/**
 * Every ViewBinding class in the build inflates its layout and finds each view it binds: bind()
 * throws for a missing id, and its casts throw for a view of the wrong type.
 */
@RunWith(RobolectricTestRunner::class)
class BindingsTest {

    @Test
    fun everyBindingInflatesItsLayout() {
        val names = File("target/classes/taltelin/myogafat/databinding").list()!!
            .filter { it.endsWith("Binding.class") && '$' !in it }
            .map { it.removeSuffix(".class") }
            .sorted()
        assertTrue("no binding classes in the build", names.isNotEmpty())

        // An activity's inflater: layouts that host a fragment (FragmentContainerView) need one.
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.create().get()
        val inflater = activity.layoutInflater

        val failed = mutableListOf<String>()
        for (name in names) {
            val cls = Class.forName("taltelin.myogafat.databinding.$name")
            try {
                val plain = cls.methods.firstOrNull {
                    it.name == "inflate" && it.parameterTypes.contentEquals(arrayOf(LayoutInflater::class.java))
                }
                val binding = if (plain != null) {
                    plain.invoke(null, inflater)
                } else {
                    // A <merge> layout inflates straight into its parent.
                    cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
                        .invoke(null, inflater, FrameLayout(activity))
                }
                if (binding == null) failed += "$name: null"
            } catch (e: InvocationTargetException) {
                var cause: Throwable = e.targetException
                while (cause.cause != null && cause.cause !== cause) cause = cause.cause!!
                failed += "$name: ${e.targetException.javaClass.simpleName}, cause: $cause"
            }
        }
        assertTrue("${failed.size} of ${names.size} bindings failed:\n" + failed.joinToString("\n"), failed.isEmpty())
    }
}
