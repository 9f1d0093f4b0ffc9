/*
 * Checks the composition runtime behind the UI. It covers how content lambdas create, reuse or
 * skip nodes, what providers pass to content, remembered button state, slot-table iteration, node
 * elements and a few small value types. The shared content lambda records each call, so tests
 * compare the arguments it saw.
 */
package unnamed

import java.util.ConcurrentModificationException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class UiRuntimeTest {
    private val composer = UiComposer()
    private val calls = ArrayList<List<Any?>>()
    // Records each composition: the scope, the provided value and style, the changed flags and the node.
    private val content = ComposableContent { scope, composer, changed ->
        val locals = (composer as UiComposer).currentLocalMap()
        calls.add(listOf(scope, locals.get("value"), locals.get("style"), changed, composer.current))
    }

    @Test
    fun rowNodeIsCreatedThenReusedOrSkipped() {
        val padding = PaddingSpec(8f, 4f)
        // The first composition creates one row node. It has start arrangement, vertical
        // centering, the composer's locals, its key hash in the slot table and a minimum-width
        // modifier outside the padding, and it calls content with RowScopeImpl and changed 6.
        ContentLambda(padding, content, 0).invoke(composer, 0)
        val node = composer.root.children.single()
        val policy = node.measurePolicy as RowLayoutPolicy
        assertSame(Arrangements.start, policy.arrangement)
        assertSame(Alignments.centerVertically, policy.alignment)
        assertSame(composer.locals, node.localMap)
        assertEquals(node.keyHash, composer.slots.single())
        assertEquals(Dimens.minWidth, (node.modifier.outer as SizeModifiers).minWidth, 0f)
        assertSame(padding, node.modifier.inner)
        assertEquals(listOf(RowScopeImpl.INSTANCE, null, null, 6, node), calls.single())

        node.keyHash = -1
        // After recompose the same node is reused, and its keyHash of -1 is kept rather than
        // reset.
        composer.recompose()
        ContentLambda(padding, content, 0).invoke(composer, 0)
        assertSame(node, composer.root.children.single())
        assertEquals(-1, node.keyHash)
        composer.recompose()
        // Across the two later passes the content runs only once more, which leaves 2 recorded
        // calls.
        ContentLambda(padding, content, 0).invoke(composer, 2)
        assertEquals(2, calls.size)
    }

    @Test
    fun providersAndBoxGiveTheContentItsValues() {
        // ValueHolder provides "blue" as the value with the default style and changed 48;
        // TypeScale provides the style "title" with changed 0; both run at the root with no scope.
        ContentLambda(ValueHolder("blue"), content, 1).invoke(composer, 0)
        ContentLambda(TypeScale("title"), content, 2).invoke(composer, 0)
        val box = BoxScopeImpl()
        // The box content gets its BoxScopeImpl and changed 6 inside a new node aligned by
        // contentAlignment.
        ContentLambda(content, box).invoke(composer, 0)
        val node = composer.root.children.single()
        assertSame(Alignments.contentAlignment, node.measurePolicy.alignment)
        assertEquals(listOf(listOf(null, "blue", ModifierSupport.defaultStyle, 48, composer.root),
            listOf(null, null, "title", 0, composer.root), listOf(box, null, null, 6, node)), calls)
    }

    @Test
    fun buttonRemembersOneInteractionAndActionsClick() {
        var clicks = 0
        val button = ButtonContentLambda(IndicationSpec(), true, SemanticRole(), Lambda0 { clicks++ })
        val first = button.invoke(EmptyModifier.INSTANCE, composer, 0) as UiModifier
        composer.recompose()
        // Invoking again after recompose returns a modifier with the same interaction, so the
        // interaction is remembered across compositions and shared by the indication and the
        // click.
        val second = button.invoke(EmptyModifier.INSTANCE, composer, 0) as UiModifier
        val interaction = (first.outer as IndicationModifiers).interaction
        assertSame(interaction, (first.inner as ClickElement).interaction)
        assertSame(interaction, (second.outer as IndicationModifiers).interaction)
        (second.inner as ClickElement).click()

        val actions = UiComposer()
        // The button's one click plus the clicks on the actions' nodes come to 2 in total.
        LambdaAction(true, Lambda0 { clicks++ }, 0, 0).invoke(actions, 0)
        LambdaAction(false, Lambda0 { clicks++ }, 0, 0).invoke(actions, 0)
        actions.root.children.forEach { (it.modifier as ClickElement).click() }
        assertEquals(2, clicks)
    }

    @Test
    fun conditionalAndItemContent() {
        // Only one of these two conditional calls reaches the content, recorded with changed 49;
        // RecomposeAction passes "item" as the scope and changed 1.
        LambdaAction(false, content, 0, 1).invoke(composer, 0)
        LambdaAction(true, content, 0, 1).invoke(composer, 0)
        RecomposeAction("item", 3, null, content, 0).invoke(composer, 0)
        assertEquals(listOf(null to 49, "item" to 1), calls.map { it[0] to it[3] })
    }

    @Test
    fun arrayRangeIteratesChildGroupsUntilTheTableChanges() {
        // Group 0 holds group 1 (with its child 2) and group 3.
        val table = SlotTableData(intArrayOf(0, 0, 0, 4, 0, 0, 0, 0, 2, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0))
        // Iteration yields only the direct children, groups 1 and 3, and skips nested group 2.
        assertEquals(listOf(1, 3), ArrayRange(table, 0, 0).map { (it as ArrayRange).start })
        // Once version changes, asking a new range for an iterator throws
        // ConcurrentModificationException.
        table.version++
        assertThrows(ConcurrentModificationException::class.java) { ArrayRange(table, 0, 0).iterator() }
    }

    @Test
    fun stateAdapterPointsItsNodeAtItsState() {
        val state = NodeState()
        val adapter = StateNodeElement(state)
        val node = adapter.createState() as StateNode
        assertSame(state, node.source)
        val other = NodeState()
        // restoreState re-points an existing node at the other element's state.
        StateNodeElement(other).restoreState(node)
        assertSame(other, node.source)
        assertEquals(adapter, StateNodeElement(state))
        assertNotEquals(adapter, StateNodeElement(other))
    }

    @Test
    fun smallValues() {
        assertEquals("SharingStarted.WhileSubscribed()", WhileSubscribedStrategy().toString())
        // InstalledInfo equality includes the version name, while two SnapshotKeys with different
        // numbers and owners still compare equal.
        assertEquals(InstalledInfo(7, "1.0"), InstalledInfo(7, "1.0"))
        assertNotEquals(InstalledInfo(7, "1.0"), InstalledInfo(7, "1.1"))
        assertEquals(SnapshotKey(1, OwnerRef()), SnapshotKey(2, null))
        assertFalse(CoroutineFailureHandler(null, EmptyContext.INSTANCE).handlesException(Exception()))
        assertTrue(BroadcastTags.receiverTag.startsWith("WM-"))
    }
}
