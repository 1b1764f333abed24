/*
 * Wraps another SpecSource so that each load result comes back inside a DelayedAnimationSpec
 * carrying a fixed timeout; two wrappers are equal when their timeouts and wrapped sources match.
 */
package unnamed

class DelayedLoader(source: SpecSource, val timeout: Long) : SpecSource {
  val source: SpecSource = source

  override fun load(request: LoadRequest): LoadResult {
    val result = source.load(request)
    return DelayedAnimationSpec(result, timeout)
  }

  override fun equals(other: Any?): Boolean {
    if (other !is DelayedLoader) {
      return false
    }
    return other.timeout == this.timeout && (other.source === this.source || other.source == this.source)
  }

  override fun hashCode(): Int {
    var result = source.hashCode()
    result = 31 * result + timeout.hashCode()
    return result
  }
}
