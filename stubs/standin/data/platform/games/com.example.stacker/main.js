// Stacker: stacks blocks until one falls.
var height = 0;
function onDrop(aligned) {
    height = aligned ? height + 1 : 0;
    console.log("height " + height);
}
console.log("Stacker started");
