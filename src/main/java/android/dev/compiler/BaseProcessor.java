/*
 * Base for the annotation processors. javac calls init once to hand over the element, type and
 * file utilities, then calls process each round, which passes only rounds that carry annotations
 * on to the subclass's processing. Subclasses declare what they handle through
 * putSupportAnnotations and report through log and error, which both go to the compiler's
 * Messager.
 */
package android.dev.compiler;

import java.util.LinkedHashSet;
import java.util.Set;

import javax.annotation.processing.AbstractProcessor;
import javax.annotation.processing.Filer;
import javax.annotation.processing.Messager;
import javax.annotation.processing.ProcessingEnvironment;
import javax.annotation.processing.RoundEnvironment;
import javax.lang.model.SourceVersion;
import javax.lang.model.element.TypeElement;
import javax.lang.model.util.Elements;
import javax.lang.model.util.Types;
import javax.tools.Diagnostic;

/**
 * What both processors share: the processing tools, logging, and the rounds they take part in.
 */
public abstract class BaseProcessor extends AbstractProcessor {
    /**
     * Set in init and null before it, so subclasses use these only from processing.
     */
    protected Elements mElements;
    protected Types mTypes;
    protected Filer mFiler;

    @Override
    public synchronized void init(ProcessingEnvironment processingEnv) {
        super.init(processingEnv);
        mElements = processingEnv.getElementUtils();
        mTypes = processingEnv.getTypeUtils();
        mFiler = processingEnv.getFiler();
    }

    @Override
    public boolean process(Set<? extends TypeElement> annotations, RoundEnvironment roundEnv) {
        // Later rounds come with an empty set. RouterProcessor would write its route class again
        // there, under its rewritten name, and so start one more round after another.
        if (annotations.isEmpty()) {
            return false;
        }
        // The subclass's result goes straight back to javac, where true claims the annotation
        // types so no later processor is asked about them.
        return processing(annotations, roundEnv);
    }

    protected abstract boolean processing(Set<? extends TypeElement> annotations, RoundEnvironment roundEnv);

    /**
     * Adds the names of the annotations this processor handles.
     */
    protected abstract void putSupportAnnotations(Set<String> types);

    @Override
    public Set<String> getSupportedAnnotationTypes() {
        // A fresh LinkedHashSet on each call keeps the names in the order the subclass adds them.
        Set<String> types = new LinkedHashSet<>();
        putSupportAnnotations(types);
        return types;
    }

    @Override
    public SourceVersion getSupportedSourceVersion() {
        // Claims the newest source level of the running javac, so no warning about an older
        // supported version is printed.
        return SourceVersion.latestSupported();
    }

    protected Messager getLogs() {
        return processingEnv.getMessager();
    }

    protected void log(String msg) {
        getLogs().printMessage(Diagnostic.Kind.NOTE, msg);
    }

    /**
     * ERROR makes the compilation fail once processing ends, though the call itself returns and
     * the processor keeps running.
     */
    protected void error(String msg) {
        getLogs().printMessage(Diagnostic.Kind.ERROR, msg);
    }
}
