package app.theme

/**
 * Lazy initializer for the full-screen screenshot list's adapter.
 */
class ForeverAdapterProvider(val contentView: ContentView) : () -> ScreenAdapter {
    override fun invoke(): ScreenAdapter {
        // For every click in the full-screen list, false reaches showForever as fromApply.
        return ScreenAdapter(contentView, false)
    }
}
