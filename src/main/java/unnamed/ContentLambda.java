/*
 * Composable wrapper whose kind chooses how content is shown. Kind 0 emits a row node sized to
 * minimum dimensions with padding from arg. Kind 1 passes a held value to
 * AppEvaluator.showContent. Kind 2 provides a text style from arg. Any other kind emits a box node
 * and runs the content in the box scope from arg. Every branch first asks the composer whether to
 * execute and skips to the group end if not.
 */
package unnamed;

/**
 * Composable content wrapper; kind selects which layout the content is placed in.
 */
public final class ContentLambda implements Lambda2 {
    public final int kind;
    public final Object arg;
    public final ComposableContent content;

    /**
     * arg must match kind: PaddingSpec for 0, ValueHolder for 1, TypeScale for 2, BoxScopeImpl
     * otherwise; a mismatch fails at the cast in invoke.
     */
    public ContentLambda(Object arg, ComposableContent content, int kind) {
        this.kind = kind;
        this.arg = arg;
        this.content = content;
    }

    /**
     * Shortcut for the box branch that fixes kind to 3.
     */
    public ContentLambda(ComposableContent content, BoxScopeImpl arg) {
        this.kind = 3;
        this.content = content;
        this.arg = arg;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        UnitValue unit = UnitValue.INSTANCE;

        switch (this.kind) {
            case 0: {
                UiComposer composer = (UiComposer)arg0;
                // Bit 0 and the low two bits of the mask decide execution. For example, mask 2
                // gives shouldExecute 0 and false.
                int bitmask = ((Number)arg1).intValue();

                if (!composer.shouldExecute(bitmask & 1, (bitmask & 3) != 2)) {
                    composer.skipToGroupEnd();
                    return unit;
                }

                UiModifier modifier = LoaderSupport.padding(SizeModifiers.sizeIn(Dimens.minWidth, Dimens.minHeight), (PaddingSpec)this.arg);
                VerticalAlignment verticalAlignment = Alignments.centerVertically;
                Arrangements horizontalArrangement = Arrangements.start;
                RowLayoutPolicy measurePolicy = RowLayouts.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, 54);
                int compositeKeyHash = CompositionKeys.currentKeyHash(composer);
                LocalMap localMap = composer.currentLocalMap();
                UiModifier materialized = ModifierSupport.materialize(composer, modifier);
                UiNodeFactory.companion.getClass();
                NodeFactory constructor = UiNodeSetters.constructor;
                // Emit a row layout node and compose the content inside it.
                composer.startReusableNode();

                // While inserting, a new node is made with the constructor; otherwise the node
                // already at this position is reused.
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }

                // The setters run after the node is created or reused and before the content runs,
                // so the content composes into a configured node.
                NodeUpdater.set(UiNodeSetters.setMeasurePolicy, composer, measurePolicy);
                NodeUpdater.set(UiNodeSetters.setLocalMap, composer, localMap);
                StaticLambdas setCompositeKeyHash = UiNodeSetters.setCompositeKeyHash;

                // The key hash is written only when inserting or when it differs from the
                // remembered value, which skips a redundant write on recomposition.
                if (composer.inserting || !ObjectUtils.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                    KeyHashUpdater.apply(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                }

                NodeUpdater.set(UiNodeSetters.setModifier, composer, materialized);
                // Row content receives the shared RowScopeImpl instance and changed mask 6.
                content.invoke(RowScopeImpl.INSTANCE, composer, 6);
                // end(true) closes the node opened by startReusableNode above.
                composer.end(true);
                return unit;
            }

            case 1: {
                UiComposer composer = (UiComposer)arg0;
                int bitmask = ((Number)arg1).intValue();

                if (!composer.shouldExecute(bitmask & 1, (bitmask & 3) != 2)) {
                    composer.skipToGroupEnd();
                    return unit;
                }

                // This branch emits no node of its own; the held value, a default style and the
                // content go to showContent.
                AppEvaluator.showContent(((ValueHolder)this.arg).value, ModifierSupport.defaultStyle, this.content, composer, 48);
                return unit;
            }

            case 2: {
                UiComposer composer = (UiComposer)arg0;
                int bitmask = ((Number)arg1).intValue();

                if (!composer.shouldExecute(bitmask & 1, (bitmask & 3) != 2)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                TextStyleProvider.provide(((TypeScale)this.arg).style, content, composer, 0);

                return unit;
            }

            default: {
                UiComposer composer = (UiComposer)arg0;
                int bitmask = ((Number)arg1).intValue();

                if (!composer.shouldExecute(bitmask & 1, (bitmask & 3) != 2)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                BoxScopeImpl scope = (BoxScopeImpl)this.arg;
                LayoutPolicy measurePolicy = BoxLayouts.measurePolicy(Alignments.contentAlignment, false);
                int compositeKeyHash = CompositionKeys.currentKeyHash(composer);
                LocalMap localMap = composer.currentLocalMap();
                // The box node's modifier is the empty modifier, materialized against the composer
                // before the node is emitted.
                UiModifier modifier = ModifierSupport.materialize(composer, EmptyModifier.INSTANCE);
                UiNodeFactory.companion.getClass();
                NodeFactory constructor = UiNodeSetters.constructor;
                // Emit a box layout node and compose the content inside it.
                composer.startReusableNode();

                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }

                NodeUpdater.set(UiNodeSetters.setMeasurePolicy, composer, measurePolicy);
                NodeUpdater.set(UiNodeSetters.setLocalMap, composer, localMap);
                StaticLambdas setCompositeKeyHash = UiNodeSetters.setCompositeKeyHash;

                if (composer.inserting || !ObjectUtils.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                    KeyHashUpdater.apply(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                }

                NodeUpdater.set(UiNodeSetters.setModifier, composer, modifier);
                // Unlike the row branch, the content runs in the box scope held in arg.
                content.invoke(scope, composer, 6);
                composer.end(true);
                return unit;
            }
        }
    }
}
