/*
 * Exercises the task screens end to end: the home matrix, each quadrant's list, the inbox,
 * creating, editing, deleting and finishing tasks, the menu's finished and unfinished lists, and
 * the stats screen. Each test signs in, seeds documents straight into the users/uid/tasks
 * collection in Firestore, then starts the app and drives it by visible text, checking both what
 * is shown and what was stored. Helpers wait for a text and then for idle before asserting, since
 * data loaded from storage reaches the screen after composition. Seeds add finished, unsorted and
 * other owners' tasks so each screen is shown to filter them out.
 */
package com.prinovia.eisenhowerboxapp

import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.espresso.Espresso
import com.google.firebase.firestore.FirebaseFirestore
import com.prinovia.eisenhowerboxapp.model.FireData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * The task jobs, each run from the app's start with tasks stored as the app stores them. The
 * screen is a phone's: Robolectric's default 320x470dp cuts off the editor's Update button.
 */
@Config(qualifiers = "w411dp-h891dp")
class TaskTest : AppTest() {
    /**
     * Throws when nobody is signed in, so every test signs in before seeding or reading.
     */
    private val uid get() = auth.currentUser!!.uid

    /**
     * With another owner the path is that user's collection, so a foreign task lives outside the
     * signed-in user's tasks.
     */
    private fun tasks(owner: String = uid) =
        FirebaseFirestore.getInstance().collection("users").document(owner).collection("tasks")

    /** Stores a task as UpdateOrCreateScreen's saveToFirebase does: add, then write the new id into it. */
    private fun seed(title: String, important: String = "", urgent: String = "", finished: Boolean? = null,
                     details: String = "", owner: String = uid) {
        // result is read at once, so the add must already be complete; reading the result of an
        // unfinished task throws.
        val doc = tasks(owner).add(FireData(null, title, details, important, urgent, owner, finished)).result
        // The id update is not awaited before the app starts.
        doc.update(mapOf("id" to doc.id))
    }

    /** The placeholder WelcomeScreen stores for a new user. */
    private fun seedNewUser() = seed("new user", "new user", "new user", details = "new user")

    /**
     * Reads only the signed-in user's collection; the non-null assertion fails on a document
     * without data.
     */
    private fun stored() = tasks().get().result.documents.map { it.toObject(FireData::class.java)!! }

    /**
     * single fails unless exactly one stored task has this title, so titles within a test must be
     * unique.
     */
    private fun storedTask(title: String) = stored().single { it.title == title }

    private fun home() {
        startApp()
        screen("Eisenhower Matrix")
    }

    /** Waits for the screen whose app bar reads title: there it is the only such text not clickable. */
    private fun screen(title: String) {
        rule.waitUntil(10_000) {
            // Excluding clickable nodes skips tiles and tabs with the same label, such as the Do
            // Now tile on the way to the Do Now screen.
            rule.onAllNodes(hasText(title) and !hasClickAction()).fetchSemanticsNodes().isNotEmpty()
        }
        rule.waitForIdle()
    }

    private fun see(text: String) {
        waitFor(text)
        rule.waitForIdle()
    }

    private fun gone(vararg texts: String) = texts.forEach { rule.onNodeWithText(it).assertDoesNotExist() }

    /** Taps the clickable element showing text: a tile, row, menu item, bottom bar item or button. */
    private fun tap(text: String) {
        rule.waitUntil(10_000) {
            rule.onAllNodes(hasText(text) and hasClickAction()).fetchSemanticsNodes().isNotEmpty()
        }
        rule.waitForIdle()
        rule.onNode(hasText(text) and hasClickAction()).performClick()
    }

    /**
     * Both texts must sit on one merged node, tying the task to the tile that shows it.
     */
    private fun inTile(tile: String, title: String) = rule.onNode(hasText(tile) and hasText(title))

    /**
     * The only clickable node inside the row showing title is taken to be its check button; the
     * row itself is excluded, as hasAnyAncestor never matches the node itself.
     */
    private fun checkButton(title: String) = rule.onNode(hasClickAction() and hasAnyAncestor(hasText(title)))

    /** The choice boxes: 0 Important, 1 Not Important, 2 Urgent, 3 Not Urgent. */
    private fun choice(index: Int) = rule.onAllNodesWithContentDescription("Radio button icon")[index]

    private fun field(text: String) = rule.onNode(hasSetTextAction() and hasText(text))

    @Test
    fun homeShowsOwnUnfinishedTasksInTheirQuadrants() {
        auth.signInAnonymously()
        // One task per quadrant, then a finished, an unsorted and a foreign task, none of which
        // may reach home.
        seed("Pay rent", IMP, URG)
        seed("Plan trip", IMP, NOT_URG)
        seed("Answer mail", NOT_IMP, URG)
        seed("Sort junk", NOT_IMP, NOT_URG)
        seed("Old bill", IMP, URG, finished = true)
        seed("Loose idea")
        seed("Foreign task", IMP, URG, owner = "someoneElse")
        home()
        inTile("Do Now", "Pay rent").assertExists()
        inTile("Schedule", "Plan trip").assertExists()
        inTile("Delegate", "Answer mail").assertExists()
        inTile("Delete", "Sort junk").assertExists()
        gone("Old bill", "Loose idea", "Foreign task")
    }

    @Test
    fun tilesOpenTheirListsAndReturnHome() {
        auth.signInAnonymously()
        seed("Pay rent", IMP, URG)
        seed("Plan trip", IMP, NOT_URG)
        seed("Answer mail", NOT_IMP, URG)
        seed("Old bill", NOT_IMP, URG, finished = true)
        home()
        val all = listOf("Pay rent", "Plan trip", "Answer mail", "Old bill")
        // Each list is left once by system back and once by the app bar's arrow.
        val backs = listOf({ Espresso.pressBack() }, { rule.onNodeWithContentDescription("arrow back").performClick() })
        // Old bill is finished, so the Delete list shows its empty message instead of a task.
        listOf("Do Now" to "Pay rent", "Schedule" to "Plan trip", "Delegate" to "Answer mail",
            "Delete" to "No task found").forEach { (tile, shown) ->
            backs.forEach { back ->
                tap(tile)
                screen(tile)
                see(shown)
                // all minus shown hides every other task; for Delete, shown is not in all, so all
                // four must be absent.
                gone(*(all - shown).toTypedArray())
                back()
                screen("Eisenhower Matrix")
            }
        }
        // Opening a task from a list must show the editor filled with its title.
        tap("Do Now")
        tap("Pay rent")
        screen("Update Task")
        field("Pay rent").assertExists()
    }

    @Test
    fun createSavesSortedTaskHomeAndUnsortedTaskToInbox() {
        auth.signInAnonymously()
        home()
        rule.onNodeWithContentDescription("Add task").performClick()
        screen("Create Task")
        rule.onNodeWithText("Next").assertIsNotEnabled()
        // A title of only spaces keeps Next disabled.
        rule.onNodeWithText("Task Title").performTextInput("  ")
        rule.onNodeWithText("Next").assertIsNotEnabled()
        // The field is found by its current spaces and replaced.
        field("  ").performTextReplacement("Buy milk")
        tap("Next")
        // Not Important and Not Urgent put the task in the Delete quadrant.
        choice(1).performClick()
        choice(3).performClick()
        tap("Finish")
        screen("Eisenhower Matrix")
        inTile("Delete", "Buy milk").assertExists()
        val sorted = storedTask("Buy milk")
        // The stored id is copied into the expected value since storage generates it; details stay
        // empty.
        assertEquals(FireData(sorted.id, "Buy milk", "", NOT_IMP, NOT_URG, uid), sorted)

        rule.onNodeWithContentDescription("Add task").performClick()
        screen("Create Task")
        rule.onNodeWithText("Task Title").performTextInput("Loose idea")
        tap("Next")
        // Choosing Inbox at the second step stores the task with both choices empty.
        tap("Inbox")
        screen("Inbox")
        see("Loose idea")
        val unsorted = storedTask("Loose idea")
        assertEquals(FireData(unsorted.id, "Loose idea", "", "", "", uid), unsorted)
    }

    @Test
    fun editorShowsStoredTaskAndSavesOnlyChanges() {
        auth.signInAnonymously()
        seed("Write report", IMP, URG, details = "draft")
        seed("Loose idea")
        home()
        tap("Do Now")
        tap("Write report")
        screen("Update Task")
        field("Write report").assertExists()
        field("draft").assertExists()
        choice(0).assertIsOn()
        choice(1).assertIsOff()
        choice(2).assertIsOn()
        choice(3).assertIsOff()
        // Saving with nothing changed gives no toast and stays on the editor.
        tap("Update Task")
        rule.waitForIdle()
        assertNull(ShadowToast.getTextOfLatestToast())
        field("Write report").assertExists()

        // Switching to Not Urgent moves the task from Do Now to Schedule.
        choice(3).performClick()
        tap("Update Task")
        screen("Eisenhower Matrix")
        assertEquals("Task updated.", ShadowToast.getTextOfLatestToast())
        inTile("Schedule", "Write report").assertExists()
        assertEquals(NOT_URG, storedTask("Write report").urgent)

        tap("Inbox")
        tap("Loose idea")
        screen("Update Task")
        field("Loose idea").performTextReplacement("Loose plan")
        tap("Update Task")
        screen("Inbox")
        see("Loose plan")
        // Renaming an unsorted task must keep its importance empty.
        assertEquals("", storedTask("Loose plan").important)
    }

    @Test
    fun editorOfTaskDeletedElsewhereShowsNoForm() {
        auth.signInAnonymously()
        seed("Pay rent", IMP, URG)
        seed("Plan trip", IMP, NOT_URG)
        home()
        tap("Do Now")
        see("Pay rent")
        // The task is deleted straight from storage while its list still shows it; its editor must
        // then show no form.
        tasks().document(storedTask("Pay rent").id!!).delete()
        tap("Pay rent")
        screen("Update Task")
        field("Pay rent").assertDoesNotExist()
    }

    @Test
    fun deleteAsksThenOpensTheTasksList() {
        auth.signInAnonymously()
        seed("Old plan", IMP, NOT_URG)
        home()
        tap("Schedule")
        tap("Old plan")
        screen("Update Task")
        rule.onNodeWithContentDescription("Delete task").performClick()
        see("Delete Task")
        // No closes the dialog and keeps the task stored.
        tap("No")
        gone("Delete Task")
        assertEquals(listOf("Old plan"), stored().map { it.title })

        rule.onNodeWithContentDescription("Delete task").performClick()
        // Yes deletes it and returns to the Schedule list, which is then empty.
        tap("Yes")
        screen("Schedule")
        see("No task found")
        assertEquals("Task deleted.", ShadowToast.getTextOfLatestToast())
        assertEquals(emptyList<FireData>(), stored())
    }

    @Test
    fun checkButtonFinishesTask() {
        auth.signInAnonymously()
        seed("Sort junk", NOT_IMP, NOT_URG)
        home()
        tap("Delete")
        see("Sort junk")
        // The check button marks the task finished in storage and drops it from the list.
        checkButton("Sort junk").performClick()
        see("No task found")
        assertEquals("Task completed!", ShadowToast.getTextOfLatestToast())
        assertEquals(true, storedTask("Sort junk").isFinished)
        // A finished task leaves home and appears only under Finished Tasks.
        Espresso.pressBack()
        screen("Eisenhower Matrix")
        gone("Sort junk")
        tap("Menu")
        tap("All Finished Tasks")
        screen("Finished Tasks")
        see("Sort junk")
    }

    @Test
    fun inboxListsUnsortedTasksWithoutCheckButton() {
        auth.signInAnonymously()
        seed("Loose idea")
        seed("Pay rent", IMP, URG)
        seed("Foreign idea", owner = "someoneElse")
        home()
        tap("Inbox")
        screen("Inbox")
        see("Loose idea")
        gone("Pay rent", "Foreign idea")
        // Inbox rows have no check button.
        checkButton("Loose idea").assertDoesNotExist()
    }

    /** The placeholder, a sorted, an unsorted and a finished task, and another user's task. */
    private fun seedMixedTasks() {
        // The placeholder must not show in any list or count.
        seedNewUser()
        seed("Pay rent", IMP, URG)
        seed("Loose idea")
        seed("Old bill", IMP, URG, finished = true)
        seed("Foreign task", IMP, URG, owner = "someoneElse")
    }

    @Test
    fun menuListsFinishedAndUnfinishedTasks() {
        // An email account instead of a guest; the lists must still leave out the placeholder and
        // the foreign task.
        auth.createUserWithEmailAndPassword("lists@example.com", "secret1")
        seedMixedTasks()
        home()
        tap("Menu")
        tap("All Unfinished Tasks")
        screen("Unfinished Tasks")
        see("Pay rent")
        see("Loose idea")
        gone("Old bill", "new user", "Foreign task")
        rule.onNodeWithContentDescription("arrow back").performClick()
        tap("All Finished Tasks")
        screen("Finished Tasks")
        see("Old bill")
        gone("Pay rent", "Loose idea", "new user", "Foreign task")
    }

    @Test
    fun statsGreetsAndCountsTasks() {
        auth.signInAnonymously()
        seedMixedTasks()
        home()
        tap("Menu")
        tap("All Tasks Status")
        screen("Stats")
        // A guest is greeted as User.
        see("Hi User, here is an overview of your tasks.")
        // Three tasks count: Pay rent, Loose idea and Old bill; the placeholder and the foreign
        // task do not, so one of three is finished and two of three are not.
        see("Total tasks written: 3")
        see("Finished tasks: 1/3")
        see("Unfinished tasks: 2/3")
    }

    private companion object {
        /**
         * The stored quadrant strings the app writes and reads.
         */
        const val IMP = "Important"
        const val NOT_IMP = "Not Important"
        const val URG = "Urgent"
        const val NOT_URG = "Not Urgent"
    }
}
