package app.history;

import app.transcode.IdentityTranscoder;
import app.transcode.Transcoder;
import app.transcode.TranscoderEntry;

import java.util.ArrayList;

/**
 * Stores and provides access to a list of transcoder entries
 * that map input data types to output types.
 */
public final class TranscoderRegistry {
    public final ArrayList transcoders;
    // The list as MultiTypeAdapter reads it (the history's days)
    public final ArrayList items;

    public TranscoderRegistry(int count) {
        // Every variant starts with an empty list
        switch (count) {
            case 2:
                transcoders = new ArrayList();
                items = transcoders;
                return;
            case 1:
                transcoders = new ArrayList();
                items = transcoders;
                return;
            default:
                transcoders = new ArrayList();
                items = transcoders;
                return;
        }
    }

    public synchronized Transcoder findTranscoder(Class resourcesClass, Class class1) {
        // Check if class1 is a superclass of resourcesClass
        // If yes, it maps directly with no actual transcoding
        if (class1.isAssignableFrom(resourcesClass)) {
            return IdentityTranscoder.INSTANCE;
        }

        for (TranscoderEntry entry : (ArrayList<TranscoderEntry>) transcoders) {
            // Check if resourcesClass is assignable to the entry's source class
            // and the entry's target class is assignable to class1
            if (entry.fromClass.isAssignableFrom(resourcesClass)
                    && class1.isAssignableFrom(entry.toClass)) {
                return entry.transcoder;
            }
        }

        // Throw an exception if no transcoder is registered
        throw new IllegalArgumentException(
                "No transcoder registered to transcode from "
                        + resourcesClass
                        + ""
                        + class1
        );
    }

    public synchronized ArrayList getTranscodeTypes(Class resourcesClass, Class class1) {
        ArrayList filteredArray = new ArrayList();

        // Check if class1 is a superclass of resourcesClass
        // If yes, it maps directly with no actual transcoding
        if (class1.isAssignableFrom(resourcesClass)) {
            filteredArray.add(class1);
            return filteredArray;
        }

        for (TranscoderEntry entry : (ArrayList<TranscoderEntry>) transcoders) {
            // Add the target class if it is not already in the array
            // and if resourcesClass is assignable to the entry's source class
            // and the entry's target class is assignable to class1
            if (!filteredArray.contains(entry.toClass)
                    && entry.fromClass.isAssignableFrom(resourcesClass)
                    && class1.isAssignableFrom(entry.toClass)) {
                filteredArray.add(entry.toClass);
            }
        }

        return filteredArray;
    }
}
