/*
 * Renders one matrix quadrant preview: a colored title strip with the quadrant name, followed by
 * either an empty padded surface or a lazily built list of task cards. Being a composable lambda
 * object, a preconfigured quadrant can be handed to any slot expecting @Composable () -> Unit.
 */
package com.prinovia.eisenhowerboxapp.screens.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.prinovia.eisenhowerboxapp.model.FireData
import com.prinovia.eisenhowerboxapp.ui.theme.surfaceColor

/**
 * Create preview for EM and display it to the main screen
 *
 * @param color background color of the title card
 * @param listOfTasks tasks to display under the card
 * @param name of the matrix
 * */
class MatrixPreviewContent(
    private val color: Color,
    private val listOfTasks: List<FireData>,
    private val name: String
) : @Composable () -> Unit {

    @Composable
    override operator fun invoke() {
        // fillMaxSize lets the column take the whole cell the caller provides, and the LazyColumn
        // below fills whatever space the title strip leaves.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The 1.dp padding is applied inside the fixed 30.dp height, leaving 28.dp for the
            // title row. The rectangle shape and zero elevation keep adjacent quadrants flush.
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(30.dp)
                    .padding(1.dp),
                shape = RectangleShape,
                backgroundColor = color,
                elevation = 0.dp
            ) {
                Row(
                    modifier = Modifier.padding(4.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = name,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                }
            }

            // With no tasks, only a 12.dp-padded surface with no content is shown, so the quadrant
            // keeps its title but has no rows.
            if (listOfTasks.isEmpty()) Surface(
                modifier = Modifier.padding(12.dp),
                color = MaterialTheme.colors.surfaceColor,
            ) {
            } else LazyColumn(modifier = Modifier.fillMaxSize()) {
                // Each FireData becomes one ListCard, composed lazily as it scrolls into view.
                items(listOfTasks) { task ->
                    ListCard(task)
                }
            }
        }
    }
}
