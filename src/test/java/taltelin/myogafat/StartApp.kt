/*
 * Starts the app the way a launcher would and records what it shows. The package manager resolves
 * the launcher activity declared in the manifest. The splash's delay is played out on the looper,
 * and the activity it starts is built, drawn into a bitmap and written out as a PNG. Native
 * graphics mode makes the drawing produce real pixels, and the qualifiers fix the screen size and
 * density.
 */
package taltelin.myogafat

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The README's start command: starts the manifest's launcher activity as a device would, lets the
 * splash's delay run, opens the screen it starts, saves a PNG of it under target/ and prints its name.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    @Test
    fun start() {
        val context = RuntimeEnvironment.getApplication()
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
        // first() throws if no activity in the package answers the launcher intent.
        val info = context.packageManager.queryIntentActivities(launcher, 0).first().activityInfo
        @Suppress("UNCHECKED_CAST")
        val splashClass = Class.forName(info.name) as Class<out Activity>
        // The intent is given the resolved class name, so the splash receives what a device launch
        // would send.
        val splash = Robolectric.buildActivity(splashClass, launcher.setClassName(context, info.name)).setup().get()
        // 1.5 s of looper time lets the splash's delayed start of the next screen run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        val next = shadowOf(splash).nextStartedActivity
        assertTrue("the splash opened no screen", next != null)
        @Suppress("UNCHECKED_CAST")
        val nextClass = Class.forName(next.component!!.className) as Class<out Activity>
        val screen = Robolectric.buildActivity(nextClass, next).setup().visible().get()
        // A further 3 s lets the opened screen's posted startup work finish before it is drawn.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000))

        val root = screen.window.decorView
        // The decor view has a width and height only because visible() attached it and laid it
        // out.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/start-screen.png")
        // mkdirs creates the target directory when it is missing, so the write below does not fail
        // on a fresh checkout.
        png.parentFile.mkdirs()
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Started ${info.name}; reached ${nextClass.name}; screen saved to ${png.absolutePath}")
    }
}
