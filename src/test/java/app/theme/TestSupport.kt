package app.theme

import android.os.Looper
import com.sun.net.httpserver.HttpServer
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.InetSocketAddress

/** Serves stubs/ at data_url's address while block runs. */
fun <T> withStubs(block: () -> T): T {
    // Loopback port 8080 is fixed, so data_url must point there; creation fails if the port is
    // taken.
    val server = HttpServer.create(InetSocketAddress("127.0.0.1", 8080), 0)
    server.createContext("/") { exchange ->
        val bytes = File("stubs" + exchange.requestURI.path).readBytes()
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }
    server.start()
    try {
        return block()
    } finally {
        // Stopped with no delay even if block throws, so the next test can bind the port again.
        server.stop(0)
    }
}

/** Starts the launcher Activity with no theme data left from an earlier test. */
fun launch(): MainActivity {
    // ThemeData outlives each test; only launcherPackage and items are reset here.
    ThemeData.launcherPackage = null
    ThemeData.items = emptyList()
    return Robolectric.setupActivity(MainActivity::class.java)
}

/** Runs the UI thread until condition holds, for at most five seconds. */
fun waitFor(condition: () -> Boolean) {
    // 100 rounds with a 50 ms sleep give about five seconds.
    repeat(100) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        Thread.sleep(50)
    }
    throw AssertionError("timed out")
}
