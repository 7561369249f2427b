package app.theme

/**
 * Lazy initializer for the main grid's adapter.
 */
class ContentAdapterProvider(val contentView: ContentView) : () -> ContentAdapter {
    /**
     * Each call builds a new adapter bound to contentView.
     */
    override fun invoke(): ContentAdapter {
        return ContentAdapter(contentView)
    }
}
