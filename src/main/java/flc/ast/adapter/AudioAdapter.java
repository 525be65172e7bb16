/*
 * Switches the inherited editMode on at construction and changes nothing else.
 */
package flc.ast.adapter;

/**
 * Audio rows for choosing what to send: AudioAdapter1's rows with the tick always shown.
 */
public class AudioAdapter extends AudioAdapter1 {

    public AudioAdapter() {
        editMode = true;
    }
}
