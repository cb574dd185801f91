package com.caldavio.citypackage

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/** The repository's root, where stubs/ lives. */
val root: File = generateSequence(File("").absoluteFile) { it.parentFile }.first { File(it, "stubs/backend").isDirectory }

/** Feedback that the default backend keeps. */
val feedbackFile: File = File.createTempFile("feedback", ".txt")

/** The backend that -Dcitypackage.backend names, else the stand-in on the repository's data, started once. */
val backend: String by lazy {
    System.getProperty("citypackage.backend") ?: startBackend(File(root, "stubs/backend/data.tsv"))
}

/** Starts stubs/backend/Backend.java on a free port with the given data; returns its address. */
fun startBackend(data: File): String {
    val process = ProcessBuilder(
        File(System.getProperty("java.home"), "bin/java").path, "stubs/backend/Backend.java", "0",
        data.absolutePath, feedbackFile.path
    ).directory(root).redirectError(ProcessBuilder.Redirect.INHERIT).start()
    Runtime.getRuntime().addShutdownHook(Thread { process.destroy() })
    return process.inputStream.bufferedReader().readLine().substringAfter("on ")
}

/** Points the app at address, or at the default backend. */
fun useBackend(address: String = backend) = System.setProperty("citypackage.backend", address)

/** Runs the main looper, advancing the clock by millis, until done holds (10 s of real time at most). */
fun waitUntil(millis: Long = 10, done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!done()) {
        assertTrue("timed out", System.currentTimeMillis() < end)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
        Thread.sleep(10)
    }
}

/** Lets the clock run by millis on the main looper. */
fun advance(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

/** Starts the activity that from started last, as the system would. */
@Suppress("UNCHECKED_CAST")
fun <A : Activity> next(from: Activity): A {
    val intent = shadowOf(from).nextStartedActivity
    return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<A>, intent).setup().get()
}

/** The text of the last toast that ToastUtils showed. */
fun toastText(): String? {
    advance(10)
    return ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()
}

/** The laid-out row at position of a list. */
fun RecyclerView.row(position: Int): View {
    waitUntil { findViewHolderForAdapterPosition(position) != null }
    return findViewHolderForAdapterPosition(position)!!.itemView
}

/** A copy of the backend's data with one line replaced. */
fun dataWith(line: String, replacement: String): File = File.createTempFile("data", ".tsv").apply {
    writeText(File(root, "stubs/backend/data.tsv").readText().replace(line, replacement))
}
